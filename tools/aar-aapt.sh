#!/usr/bin/env bash
# generate-sources step: unpack the AARs (jetifying pre-AndroidX ones), make their res readable by Debian's aapt v1,
# run aapt over the app's res and theirs (R.java + resources.ap_), and write each library's R class.
set -eu
FRES=$1
T=$2
ROOT=$(pwd)
rm -rf "$T/aar" "$T/aar-test" "$T/generated-sources/aapt" "$T/aapt-symbols" "$T/jetified"
mkdir -p "$T/aar" "$T/generated-sources/aapt" "$T/aapt-symbols" "$T/jetified" "$T/classes" "$T/test-classes"

unpack_jars() { # aar-dir classes-dir
    local d=$1 c=$2 j
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] || continue
        unzip -q -o "$j" -d "$c" -x "META-INF/*" 2>/dev/null || [ $? -eq 11 ]
    done
}

RES_ARGS=()
LIBS=()
for aar in $(tr ':' ' ' < "$T/aars.txt"); do
    name=$(basename "$aar" .aar)
    src=$aar
    case "$aar" in
        */androidx/*|*/com/google/android/material/*) ;;
        *)
            unzip -p "$aar" classes.jar > "$T/jetified/probe.jar" 2>/dev/null || true
            if [ -s "$T/jetified/probe.jar" ]; then
                unzip -p "$T/jetified/probe.jar" > "$T/jetified/probe.bin" 2>/dev/null || true
                if grep -q 'android/support/v7\|android/support/v4/view\|android/support/annotation' "$T/jetified/probe.bin"; then
                    java -cp "$T/jetifier/*" "$ROOT/tools/Jetify.java" "$aar" "$T/jetified/$name.aar" > /dev/null
                    src="$T/jetified/$name.aar"
                fi
            fi ;;
    esac
    d="$T/aar/$name"
    unzip -q -o "$src" -d "$d" -x "jni/*" lint.jar annotations.zip 2>/dev/null || [ $? -eq 11 ]
    unpack_jars "$d" "$T/classes"
    if [ -d "$d/res" ]; then
        find "$d/res" -maxdepth 1 -type d -regex '.*-v[3-9][0-9]\(-.*\)?$' -exec rm -rf {} +
        find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi "$ROOT/tools/sanitize-values.pl" {} +
        find "$d/res" -name '*.xml' ! -path '*/values*' -exec perl -pi -e 's/"\@id\//"\@+id\//g' {} +
        RES_ARGS+=(-S "$d/res")
    fi
    [ -f "$d/R.txt" ] && LIBS+=("$d")
done
rm -f "$T/jetified/probe.jar" "$T/jetified/probe.bin"

for aar in $(tr ':' ' ' < "$T/test-aars.txt"); do
    name=$(basename "$aar" .aar)
    d="$T/aar-test/$name"; mkdir -p "$d"
    unzip -q -o "$aar" -d "$d" -x "jni/*" lint.jar annotations.zip 2>/dev/null || [ $? -eq 11 ]
    unpack_jars "$d" "$T/test-classes"
done

ASSETS=()
[ -d "$ROOT/src/main/assets" ] && ASSETS=(-A "$ROOT/src/main/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" -I "$FRES" \
    -S "$ROOT/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    -J "$T/generated-sources/aapt" --output-text-symbols "$T/aapt-symbols" -F "$T/resources.ap_"

for d in "${LIBS[@]}"; do
    pkg=$(perl -ne 'if (/package="([^"]+)"/) { print $1; exit }' "$d/AndroidManifest.xml")
    [ -n "$pkg" ] && [ "$pkg" != com.lorravio.fmm ] || continue
    [ -f "$T/generated-sources/aapt/${pkg//.//}/R.java" ] && continue
    [ -s "$d/R.txt" ] || continue
    perl "$ROOT/tools/lib-r.pl" "$pkg" "$d/R.txt" "$T/aapt-symbols/R.txt" "$T/generated-sources/aapt"
done
