#!/usr/bin/env bash
# 1. Explode the AARs that maven-dependency-plugin copied to AAR_DIR/{main,test}-files
#    into AAR_DIR/{main,test}/<name>/ (classes.jar, libs/, res/, assets/, AndroidManifest.xml, R.txt).
# 2. Merge app res + every main AAR's res with Debian's aapt (Android 10 / API 29) into one
#    resource apk; generate R.java for the app package and every library package with an R.txt.
# 3. Write Robolectric's build-system config com/android/tools/test_config.properties.
# usage: aapt-res.sh BASEDIR AAR_DIR R_OUT_DIR APK_OUT ROBO_OUT_DIR [JAR_TOOL]
set -euo pipefail
BASE=$1; AARS=$2; ROUT=$3; APK=$4; ROBO=$5
FW=/usr/share/android-framework-res/framework-res.apk
MANIFEST=$BASE/src/main/AndroidManifest.xml
JAR=${6:-jar}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install -y android-framework-res" >&2; exit 1; }

# test-files holds every AAR of the test class path; keep only those not already in main
for kind in main test; do
  rm -rf "$AARS/$kind"; mkdir -p "$AARS/$kind" "$AARS/$kind-files"
  for f in "$AARS/$kind-files"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar)
    [ "$kind" = test ] && [ -e "$AARS/main-files/$n.aar" ] && continue
    mkdir -p "$AARS/$kind/$n"
    (cd "$AARS/$kind/$n" && "$JAR" xf "$f")
  done
done

# aapt2 -> aapt(1) fix-ups on the exploded copies (never on ~/.m2):
#  - <id name="x"/> (lifecycle 2.3, savedstate 1.1)     -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> in a styleable -> <attr name="android:x"/> (constraintlayout 2.1)
find "$AARS/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g'

res_args=(-S "$BASE/src/main/res")     # first -S wins on conflicts: app res first
pkgs=(app.ui.animation.view)   # the app's own second R package (coin art)
for d in "$AARS"/main/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

rm -rf "$ROUT"; mkdir -p "$ROUT" "$(dirname "$APK")" "$ROBO/com/android/tools"
set -x
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" "${res_args[@]}" "${asset_args[@]}" \
  -I "$FW" -J "$ROUT" --extra-packages "$extra" -F "$APK"
{ set +x; } 2>/dev/null
app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
cat > "$ROBO/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$APK
android_custom_package=$app_pkg
PROPS
