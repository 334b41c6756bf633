#!/usr/bin/env bash
# Build steps run by Maven.
#   libs OUT          unpacks the AARs that android-libs copied into OUT/aars; their classes go to
#                     OUT/libs/classes (android-libs' own classes) and their resources stay in OUT/aar.
#   app OUT           compiles the resources with Debian's aapt into R.java and resources.ap_ and
#                     writes Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
MODE=$1 OUT=$(realpath -m "$2")
if [ "$MODE" = libs ]; then
  mkdir -p "$OUT/aar" "$OUT/libs/classes"
  for f in "$OUT"/aars/*.aar; do
    d="$OUT/aar/$(basename "$f" .aar)"
    [ -d "$d" ] && continue
    mkdir -p "$d" && unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -x "META-INF/*" -d "$OUT/libs/classes" >/dev/null
      unzip -q -o "$j" "META-INF/*.kotlin_module" -d "$OUT/libs/classes" >/dev/null 2>&1 || true
    done
    # aapt 1 does not know <id name="x"/> in values files.
    [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' \
      -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
  done
  exit 0
fi
res=() pkgs=()
for d in "$OUT"/aar/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$OUT/r" "$OUT/test-classes/com/android/tools"
extra=$(IFS=:; echo "com.hhjz.adlib:${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$OUT/r" -M src/main/AndroidManifest.xml \
  -S src/main/res "${res[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$OUT/resources.ap_"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$(realpath src/main/AndroidManifest.xml)
android_resource_apk=$OUT/resources.ap_
android_custom_package=com.garvador.jingling
PROPS
