#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the dependency plugin copied to
# target/aars, packages the app's resources with theirs through aapt (v1) into
# target/resources.ap_, makes R for the libraries (the app keeps its own R.java) and unpacks the
# libraries' classes into target/classes.
set -eu
cd "$(dirname "$0")"
t=target
rm -rf "$t/aar" "$t/gen"
mkdir -p "$t/aar" "$t/gen" "$t/classes"
res=()
packages=()
for aar in "$t"/aars/*.aar; do
    dir="$t/aar/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # Three forms that aapt (v1) refuses in the libraries' resources.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
            -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then unzip -qo "$jar" -d "$t/classes"; fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$t/gen" -F "$t/resources.ap_" \
    --extra-packages "$extra"
# Every resource that public.xml pins keeps the value of the app's own R.java.
ids() { awk '/static final class/ { type = $5 } match($0, /int [A-Za-z0-9_]+ ?= ?0x[0-9a-f]+/) {
    split(substr($0, RSTART + 4, RLENGTH - 4), kv, / ?= ?/); print type, kv[1], kv[2] }' "$1" | sort; }
pinned=$(sed -n 's/.*type="\([a-z]*\)" name="\([^"]*\)".*/\1 \2/p' src/main/res/values/public.xml | tr . _ | sort)
changed=$(comm -13 <(ids "$t/gen/com/raltevik/beardcomDriver/R.java") <(ids src/main/java/com/raltevik/beardcomDriver/R.java) |
    grep -F -f <(echo "$pinned") -w || true)
if [ -n "$changed" ]; then
    echo "aapt gave these resources other ids than R.java: $changed" >&2
    exit 1
fi
rm -f "$t/gen/com/raltevik/beardcomDriver/R.java"
