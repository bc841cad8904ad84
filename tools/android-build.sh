#!/usr/bin/env bash
# The Android part of the Maven build (exec-maven-plugin, phase generate-sources).
#
#   android-build.sh <basedir> <builddir>
#
# 1. copies src/main/java and stubs/ into <builddir>/sources, less the files that
#    tools/excluded-sources.txt names (first-commit files that are not built; README says why)
# 2. unzips each AAR that Maven resolved (<builddir>/aar-main.txt, aar-test.txt) and puts its
#    classes into <builddir>/classes (test AARs: <builddir>/test-classes)
# 3. aapt: the app's R (com.beltenor.xuezhi), R classes for the project's other packages and for
#    each AAR package, the resource APK and Robolectric's test_config.properties
# Needs: bash, unzip, sed, awk, aapt and /usr/share/android-framework-res/framework-res.apk
#   (apt-get install -y aapt android-framework-res unzip)
set -euo pipefail
BASE=$(cd "$1" && pwd); OUT=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT=${AAPT:-aapt}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
# packages of the project's own code that read resources through their own R class
PROJECT_R_PACKAGES="com.selvavio.chaozhi com.zalrerex.cloudlive.core com.zalrerex.widget com.draroro com.draroro.frame"

command -v "$AAPT" >/dev/null || { echo "android-build.sh: '$AAPT' not found; run: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
command -v unzip >/dev/null || { echo "android-build.sh: unzip not found; run: apt-get install -y unzip" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "android-build.sh: $FRAMEWORK missing; run: apt-get install -y android-framework-res" >&2; exit 1; }

# 1. sources
SRC=$OUT/sources
rm -rf "$SRC"; mkdir -p "$SRC"
cp -r "$BASE/src/main/java/." "$SRC/"
[ -d "$BASE/stubs" ] && cp -r "$BASE/stubs/." "$SRC/"
if [ -f "$BASE/tools/excluded-sources.txt" ]; then
  grep -vE '^[[:space:]]*(#|$)' "$BASE/tools/excluded-sources.txt" | sed 's/[[:space:]].*//' |
    while read -r f; do rm -f "$SRC/$f"; done
fi

# AARs are built for aapt2; rewrite the few aapt2-only forms that aapt (v1) rejects
aapt1_compat() {
  local f
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}
explode() {
  local aar=$1 dir
  dir=$OUT/aars/$(basename "$(dirname "$(dirname "$(dirname "$aar")")")")-$(basename "$aar" .aar)
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    aapt1_compat "$dir"
    touch "$dir/.stamp"
  fi
  echo "$dir"
}
classes_into() {
  local dir=$1 dest=$2 j
  mkdir -p "$dest"
  for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$dest"
  done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class" "$dest/META-INF/versions"
}
read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -E '\.aar$' || true; }

# 2. AAR classes
MAIN_DIRS=(); while read -r a; do [ -n "$a" ] && MAIN_DIRS+=("$(explode "$a")"); done < <(read_list "$OUT/aar-main.txt")
TEST_DIRS=(); while read -r a; do [ -n "$a" ] && TEST_DIRS+=("$(explode "$a")"); done < <(read_list "$OUT/aar-test.txt")
for d in "${MAIN_DIRS[@]}"; do classes_into "$d" "$OUT/classes"; done
for d in "${TEST_DIRS[@]}"; do classes_into "$d" "$OUT/test-classes"; done

# 3. resources: the app's first (it wins), then the AARs' in Maven's order, as overlays
APP_PKG=$(grep -o 'package="[^"]*"' "$MANIFEST" | head -1 | cut -d'"' -f2)
RES_ARGS=(-S "$APP_RES")
declare -A LIB_RTXT=()
rm -rf "$OUT/merged-assets"; mkdir -p "$OUT/merged-assets"
for d in "${MAIN_DIRS[@]}"; do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$OUT/merged-assets/"; fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ] && [ "$p" != "$APP_PKG" ]; then LIB_RTXT[$p]="${LIB_RTXT[$p]:-} $d/R.txt"; fi
  fi
done
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$OUT/merged-assets/"

GEN=$OUT/generated-sources/r
rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" -I "$FRAMEWORK" "${RES_ARGS[@]}" -A "$OUT/merged-assets" \
  -J "$GEN" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"

# an R class with the symbols of the given R.txt files and the merged table's final ids
gen_lib_r() { # package R.txt...
  local pkg=$1; shift
  local dir=$GEN/${pkg//.//}
  mkdir -p "$dir"
  awk 'FNR==NR { line[$2" "$3]=$0; next }
       { k=$2" "$3; if ((k in line) && !(k in seen)) { seen[k]=1; print line[k] } }' "$OUT/R.txt" "$@" |
  sort -s -k2,2 |
  awk -v pkg="$pkg" '
    BEGIN { printf "package %s;\n\npublic final class R {\n  private R() {}\n", pkg }
    {
      if ($2 != cur) { if (cur != "") print "  }"; cur = $2; printf "  public static final class %s {\n    private %s() {}\n", cur, cur }
      if ($1 == "int[]") { v = $0; sub(/^[^{]*[{]/, "", v); sub(/[}].*$/, "", v); printf "    public static final int[] %s = {%s};\n", $3, v }
      else printf "    public static final int %s = %s;\n", $3, $4
    }
    END { if (cur != "") print "  }"; print "}" }' > "$dir/R.java"
}
for p in "${!LIB_RTXT[@]}"; do gen_lib_r "$p" ${LIB_RTXT[$p]}; done
# the project's other packages read the whole table through their own R, as the app's R does
for p in $PROJECT_R_PACKAGES; do gen_lib_r "$p" "$OUT/R.txt"; done

mkdir -p "$OUT/test-classes/com/android/tools"
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$OUT/resources.ap_
android_merged_assets=$OUT/merged-assets
android_custom_package=$APP_PKG
PROPS
echo "android-build.sh: $(find "$SRC" -name '*.java' -o -name '*.kt' | wc -l) source files, ${#MAIN_DIRS[@]} main AARs, ${#TEST_DIRS[@]} test AARs, R for $APP_PKG + ${#LIB_RTXT[@]} library packages"
