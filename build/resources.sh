#!/usr/bin/env bash
# Resource step of the Maven build: unpacks each AAR's classes onto the class path (target/classes), then one
# Debian aapt run links the app's res/ with every AAR's res/ against framework-res.apk. It writes R for the app,
# for each library package and for the code's own extra packages, the resource apk that Robolectric reads,
# and com/android/tools/test_config.properties that points Robolectric at it.
set -euo pipefail
framework="$1"
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/aars $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
for a in $t/aar-files/*.aar; do
  d=$t/aars/$(basename "$a" .aar)
  [ "$d/.unzipped" -nt "$a" ] && [ "$d/.unzipped" -nt build/resources.sh ] && continue
  rm -rf "$d"; unzip -qo "$a" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ -f "$d/AndroidManifest.xml" ]
  touch "$d/.unzipped"
done
for d in $t/aars/*/; do
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] || continue
    stamp="$d.$(basename "$j").unpacked"
    [ "$stamp" -nt "$j" ] && [ "$stamp" -nt build/resources.sh ] && continue
    unzip -qo "$j" -x 'META-INF/*' -d $t/classes && touch "$stamp"
    unzip -qo "$j" 'META-INF/*.kotlin_module' -d $t/classes 2>/dev/null || true
  done
done
sargs=() ; pkgs=(com.ralrivel.audioplayback io.zenderex.android io.intercom.android)
for d in $t/aars/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    sargs+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s:' "${pkgs[@]}")
rm -f $t/resources.ap_
if ! aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework" -S src/main/res "${sargs[@]}" \
  --extra-packages "${extra%:}" -J $t/generated-sources/r -F $t/resources.ap_ > $t/aapt.log 2>&1; then
  grep -v -i warn $t/aapt.log >&2; echo "aapt failed" >&2; exit 1
fi
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ralrivel.monkingmeapp
PROPS
