#!/usr/bin/perl
# Writes a library's R.java: its own symbols (AAR R.txt) with the app's final ids (aapt --output-text-symbols).
# Usage: lib-r.pl <package> <aar R.txt> <final R.txt> <out dir>
use strict; use warnings;
my ($pkg, $libR, $finalR, $out) = @ARGV;
my %final;
open(my $f, '<', $finalR) or die "$finalR: $!";
while (<$f>) { chomp; my ($t, $type, $name, $val) = split(/ /, $_, 4); $final{"$type $name"} = $val; }
close $f;
my (%types, $missing);
open(my $l, '<', $libR) or die "$libR: $!";
while (<$l>) {
    chomp; next unless $_;
    my ($t, $type, $name, $val) = split(/ /, $_, 4);
    my $v = $final{"$type $name"};
    if (!defined $v) { $missing++; $v = $t eq 'int[]' ? '{ }' : '0'; }
    push @{$types{$type}}, "        public static $t $name = $v;\n";
}
close $l;
(my $dir = $pkg) =~ s/\./\//g;
system('mkdir', '-p', "$out/$dir") == 0 or die;
open(my $o, '>', "$out/$dir/R.java") or die;
print $o "package $pkg;\n\npublic final class R {\n";
for my $type (sort keys %types) {
    print $o "    public static final class $type {\n", @{$types{$type}}, "    }\n";
}
print $o "}\n";
close $o;
print STDERR "lib-r: $pkg: $missing symbols without a final id\n" if $missing;
