#!/usr/bin/perl -0pi
# Rewrites an AAR's values XML (aapt2-era syntax) into what Debian's aapt v1 accepts.
s/<attr ([^>]*?)name="android:([^"]+)"([^>]*?)>/my ($a, $n, $b) = ($1, $2, $3); $a =~ s!format="[^"]*"\s*!!; $b =~ s!\s*format="[^"]*"!!; "<attr ${a}name=\"android:$n\"$b>"/ge;
s/<id name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
s/<id name="([^"]+)"\s*>\s*<\/id>/<item type="id" name="$1"\/>/g;
s/<dimen name="([^"]+)">([^<]*%)<\/dimen>/<item type="dimen" format="fraction" name="$1">$2<\/item>/g;
