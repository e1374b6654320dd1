#!/usr/bin/env bash
# Run by maven-antrun-plugin in generate-sources, after dependency:copy-dependencies (initialize)
# has copied every AAR to $AAR_FILES/<scope>/<groupId>.<artifactId>-<version>.aar.
#  1. unzips each AAR to target/aars/<scope>/<name>/ and puts its classes.jar + libs/*.jar on the
#     class path by unzipping them into target/classes (compile/runtime/provided AARs) or
#     target/test-classes (test-scope AARs such as androidx.test:monitor);
#  2. runs aapt over src/main/res + every AAR's res/ -> target/generated-sources/r (R.java for the
#     app, com.telsaro.baselib, com.dravevo.core and every library package) and target/resources.ap_;
#  3. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
set -euo pipefail
: "${AAPT:=aapt}" "${FRAMEWORK_RES:=/usr/share/android-framework-res/framework-res.apk}"
: "${BASEDIR:=$(pwd)}" "${TARGET:=$BASEDIR/target}" "${AAR_FILES:=$TARGET/aar-files}"
MAIN="$BASEDIR/src/main"; AARS="$TARGET/aars"
CLASSES="$TARGET/classes"; TEST_CLASSES="$TARGET/test-classes"
GEN="$TARGET/generated-sources/r"; APK="$TARGET/resources.ap_"
mkdir -p "$CLASSES" "$TEST_CLASSES"

# 1. unpack AARs; their jars onto the class path
shopt -s nullglob
for aar in "$AAR_FILES"/*/*.aar; do
  scope=$(basename "$(dirname "$aar")"); d="$AARS/$scope/$(basename "$aar" .aar)"
  if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qqo "$aar" -d "$d"
    # aapt2-only syntax that Debian's aapt (v1) rejects, rewritten in the unpacked copy
    for v in "$d"/res/values*/*.xml; do
      sed -i -E -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
                -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
                -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' "$v"
    done
    touch "$d"
  fi
  case "$scope" in test) dest="$TEST_CLASSES" ;; *) dest="$CLASSES" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    unzip -qqo "$j" -d "$dest"
  done
done

# 2. aapt: app res first (it wins), then each library's res as an overlay
res_args=(); pkgs=(com.telsaro.baselib com.dravevo.core)
[ -d "$MAIN/res" ] && res_args=(-S "$MAIN/res")
for d in "$AARS"/*/*/; do
  d=${d%/}
  case "$d" in "$AARS"/provided/*) continue ;; esac   # support-library res clashes with androidx
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  res_args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
done
# aapt (v1) rejects a forward reference @id/x before the @+id/x that defines it: declare every id up front
IDS="$TARGET/aapt-ids/res/values"; mkdir -p "$IDS"
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for ((i = 1; i < ${#res_args[@]}; i += 2)); do
    grep -rhoE '@\+?id/[A-Za-z0-9_]+' --include='*.xml' "${res_args[i]}" || true
  done | sed -E 's#@\+?id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$IDS/aapt_ids.xml"
res_args+=(-S "$TARGET/aapt-ids/res")
assets=(); [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MAIN/AndroidManifest.xml" "${res_args[@]}" "${assets[@]}" \
  -I "$FRAMEWORK_RES" -J "$GEN" -F "$APK" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"

# 3. Robolectric reads this from the test class path (RobolectricTestRunner -> DefaultManifestFactory)
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MAIN/AndroidManifest.xml
android_resource_apk=$APK
PROPS
