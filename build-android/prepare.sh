#!/bin/bash
# Makes what Maven needs before it starts: the AndroidX and Material classes in one jar, the R classes
# and the resource apk linked by Debian's aapt, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
ROOT=$(cd .. && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
OUT=out
mkdir -p "$ROOT/src/main/assets"
rm -rf "$OUT" && mkdir -p "$OUT/classes" "$OUT/res" "$OUT/gen" "$OUT/test-config/com/android/tools"
mvn -q -B dependency:copy-dependencies -DoutputDirectory=deps
RES_DIRS=(-S "$ROOT/src/main/res")
[ -d "$ROOT/stubs/im/crisp/client/res" ] && RES_DIRS+=(-S "$ROOT/stubs/im/crisp/client/res")
PACKAGES=()
for dep in deps/*; do
  name=$(basename "$dep"); name=${name%.*}
  case "$dep" in
    */kotlin*|*/annotations-13*) continue ;;
    *.jar) unzip -qo "$dep" -x 'META-INF/MANIFEST.MF' -d "$OUT/classes" ;;
    *.aar)
      mkdir -p "$OUT/aar/$name" && unzip -qo "$dep" -d "$OUT/aar/$name"
      [ -f "$OUT/aar/$name/classes.jar" ] && unzip -qo "$OUT/aar/$name/classes.jar" -x 'META-INF/MANIFEST.MF' -d "$OUT/classes"
      if [ -d "$OUT/aar/$name/res" ] && [ -n "$(ls -A "$OUT/aar/$name/res")" ]; then
        cp -r "$OUT/aar/$name/res" "$OUT/res/$name"
        # aapt rejects <id name="x"/> in values files; the same id as an item is accepted.
        find "$OUT/res/$name" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
        RES_DIRS+=(-S "$OUT/res/$name")
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$OUT/aar/$name/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
[ -d "$ROOT/stubs/im/crisp/client/res" ] && PACKAGES+=(im.crisp.client)
(cd "$OUT/classes" && rm -f ../android-libraries.jar && jar cf ../android-libraries.jar .)
EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$OUT/gen" -M "$ROOT/src/main/AndroidManifest.xml" \
  "${RES_DIRS[@]}" -A "$ROOT/src/main/assets" -I "$FRAMEWORK" --extra-packages "$EXTRA" -F "$OUT/resources.ap_"
cat > "$OUT/test-config/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$OUT/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=android.skynet.app
PROPS
