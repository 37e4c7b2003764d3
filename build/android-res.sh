#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven resolved into target/aar: their classes go into target/classes
# (test-scoped ones into target/test-classes), their resources into one aapt run that writes R.java
# for the app and for each library package, and the resource package that Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-res $T/generated-sources/r && mkdir -p $T/aar-res $T/generated-sources/r $T/classes $T/test-classes/com/android/tools
res=() pkgs=()
# Test-only libraries (those of Robolectric) add their classes to the tests alone.
for aar in $T/aar-test/*.aar; do
  if [ ! -f "$T/aar/$(basename "$aar")" ]; then
    unzip -q -p "$aar" classes.jar > $T/test-lib.jar && unzip -q -o $T/test-lib.jar -d $T/test-classes \
      && rm -f $T/test-classes/META-INF/MANIFEST.MF
  fi
done
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-res/$name && mkdir -p "$dir"
  unzip -q -o "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$dir" 2>/dev/null || true
  out=$T/classes
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out" && rm -f "$out/META-INF/MANIFEST.MF"
  [ -d "$dir/res" ] || continue
  # aapt reads the older resource syntax: ids as items, no format on android: attributes,
  # no duplicate attributes in one styleable, and @+id where a layout names an id first.
  find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
  find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i -E 's#"@id/#"@+id/#g' {} +
  python3 - "$dir/res" <<'PY'
import glob, re, sys
for f in glob.glob(sys.argv[1] + '/values*/*.xml'):
    s = open(f).read()
    def dedupe(m):
        seen = set()
        def one(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="([^"]+)"\s*/>', one, m.group(0))
    t = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', dedupe, s, flags=re.S)
    if t != s:
        open(f, 'w').write(t)
PY
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${res[@]}" \
  -I $FRAMEWORK --extra-packages "$extra:app.music:horoscope" -J $T/generated-sources/r -F $T/resources.ap_
find $T/generated-sources/r -name R.java | xargs javac -nowarn -d $T/classes
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
PROPS
