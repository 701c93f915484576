#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the classes of every AAR dependency on the class
# path, makes R for the app and each library package with aapt, and writes the resource file and
# config that Robolectric reads.
set -euo pipefail
B=$1
top=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
res=(-S "$top/src/main/res")
pkgs=()
# AARs are unpacked under groupId.artifactId; an older layout is unpacked again.
[ -f "$B/aar/.layout2" ] || { rm -rf "$B/aar"; mkdir -p "$B/aar"; touch "$B/aar/.layout2"; }
for a in "$B"/aarfiles/*.aar; do
  d="$B/aar/$(basename "$a" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$a" -d "$d"; }
done
for d in "$B"/aar/*/; do
  if [ -f "$d/classes.jar" ] && [ ! -f "$d/.unzipped" ]; then
    unzip -qo "$d/classes.jar" -d "$B/classes" -x 'META-INF/*' >/dev/null 2>&1 || true
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes" -x 'META-INF/*' >/dev/null 2>&1 || true; done
    touch "$d/.unzipped"
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -J "$B/generated-sources/r" -M "$top/src/main/AndroidManifest.xml" \
  "${res[@]}" -I "$FRAMEWORK" -F "$B/resources.ap_" --extra-packages "$extra"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$B/resources.ap_
android_custom_package=com.zenreren.shopingphone
PROPS
