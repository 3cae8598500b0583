#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that Maven copied into target/,
# puts their classes on the class path, links the app's resources with Debian's aapt into R
# sources and target/resources.ap_, and writes the config that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"

unpack() { # aar, folder for its classes
  local d="$T/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$2" -x 'META-INF/*'
  done
  return 0
}

res=() pkgs=()
for a in "$T"/aars/*.aar; do
  unpack "$a" "$T/classes"
  d="$T/aar/$(basename "$a" .aar)"
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 rejects three forms that newer AARs use: rewrite them in the unpacked copy.
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
      -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
  fi
done
for a in "$T"/test-aars/*.aar; do
  [ -f "$T/aars/$(basename "$a")" ] || unpack "$a" "$T/test-classes"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets -I "$FW" \
  -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=misafen.soundbooster
PROPS
