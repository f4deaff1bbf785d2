#!/usr/bin/env bash
# Android step of the Maven build (run by exec-maven-plugin in generate-sources):
#  1. unzips every AAR that maven-dependency-plugin:build-classpath listed (target/android/aars-*.txt)
#     and unzips their classes.jar (+ libs/*.jar) into target/classes (test-only AARs such as
#     androidx.test:monitor into target/test-classes): kotlinc, javac and Surefire see them there;
#  2. merges src/main/AndroidManifest.xml with the AARs' manifests (Android's manifest-merger, whose
#     class path is the 5th argument) -> target/android/AndroidManifest.xml (read by Robolectric);
#  3. compiles each AAR's res/ and src/main/res with Debian's aapt2 and links them (overlays in
#     dependency order, app last) against Debian's framework-res.apk (API 29) plus
#     tools/framework-supplement (newer framework ids, see tools/gen-framework-supplement.sh)
#     -> target/android/resources.ap_, R.txt, app R.java, and one R.java per library package
#     (the symbols of the library's R.txt, with the app's ids; tools/lib-r.awk).
# The one library fix-up: <macro> resources (Material >= 1.5; unknown to this aapt2) are expanded.
# Usage: android-res.sh BASEDIR BUILD_DIR MIN_SDK TARGET_SDK [MANIFEST_MERGER_CLASSPATH]
set -euo pipefail
base=$1 build=$2 minsdk=$3 targetsdk=$4 mergercp=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
out=$build/android gen=$build/generated-sources/r
mkdir -p "$out/aar" "$out/flat" "$gen" "$build/classes" "$build/test-classes"
command -v aapt2 >/dev/null && command -v aapt >/dev/null && command -v unzip >/dev/null && [ -f "$FRAMEWORK" ] ||
  { echo "android-res.sh: needs Debian packages: apt-get install aapt android-framework-res unzip" >&2; exit 1; }

list() { tr ':' '\n' < "$1" | sed '/^$/d'; }
main_aars=$(list "$out/aars-main.txt")
test_aars=$(list "$out/aars-all.txt" | grep -vxF -f <(list "$out/aars-main.txt") || true)

# --- 1. unpack AARs; put their classes on the class path -------------------------------------
unpack() {  # AAR -> echo its unpack dir
  local a=$1 d
  d=$out/aar/$(basename "$a" .aar)-$(printf %s "$a" | md5sum | cut -c1-8)
  if [ ! -f "$d/.done" ] || [ "$a" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"
    unzip -q -o "$a" -d "$d"
    if [ -d "$d/res" ]; then
      if [ -f "$d/res/values/values.xml" ] && grep -q '<macro ' "$d/res/values/values.xml"; then
        sed -n 's#.*<macro name="\([^"]*\)">\([^<]*\)</macro>.*#s|@macro/\1\\b|\2|g#p' "$d/res/values/values.xml" > "$d/macros.sed"
        sed -i '/<macro name=/d' "$d/res/values/values.xml"
        grep -rl '@macro/' "$d/res" | xargs -r sed -i -f "$d/macros.sed"
      fi
    fi
    touch "$d/.done"
  fi
  echo "$d"
}
extract_classes() {  # DEST AAR-DIRS...
  local dest=$1; shift
  local stamp=$dest/.aar-classes
  if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$*" ]; then return; fi
  local jars=()
  for d in "$@"; do for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && jars+=("$j"); done; done
  # a Kotlin module file name used twice would hide top-level functions of one library from kotlinc
  dup=$(for j in "${jars[@]}"; do unzip -Z1 "$j" 'META-INF/*.kotlin_module' 2>/dev/null || true; done | sort | uniq -d)
  [ -z "$dup" ] || echo "android-res.sh: WARNING: same Kotlin module file in two AARs: $dup" >&2
  for j in "${jars[@]}"; do unzip -q -o "$j" -d "$dest"; done
  rm -rf "$dest/META-INF/MANIFEST.MF" "$dest/META-INF/versions" "$dest/module-info.class"
  echo "$*" > "$stamp"
}
main_dirs=(); for a in $main_aars; do main_dirs+=("$(unpack "$a")"); done
test_dirs=(); for a in $test_aars; do test_dirs+=("$(unpack "$a")"); done
extract_classes "$build/classes" "${main_dirs[@]}"
[ ${#test_dirs[@]} -eq 0 ] || extract_classes "$build/test-classes" "${test_dirs[@]}"

# --- 2.+3. manifest and resources --------------------------------------------------------------
supp=$out/framework-supplement.apk
if [ ! -f "$supp" ] || [ "$base/tools/framework-supplement/res/values/public.xml" -nt "$supp" ]; then
  aapt package -f -x -M "$base/tools/framework-supplement/AndroidManifest.xml" \
      -S "$base/tools/framework-supplement/res" -F "$supp" >/dev/null
fi
overlays=(); assets=()
for d in "${main_dirs[@]}"; do   # pom order = dependencies before dependents
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    f=$out/flat/$(basename "$d").zip
    [ -f "$f" ] && [ "$f" -nt "$d/.done" ] || aapt2 compile --dir "$d/res" -o "$f"
    overlays+=(-R "$f")
  fi
done
app_flat=$out/flat/app.zip
rm -f "$app_flat"
if [ -d "$base/src/main/res" ]; then aapt2 compile --dir "$base/src/main/res" -o "$app_flat"; overlays+=(-R "$app_flat"); fi
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$base/src/main/AndroidManifest.xml" | head -1)
# merged manifest (Robolectric reads it: e.g. androidx.startup's provider); aapt2 links it too
if [ -n "$mergercp" ]; then
  libs=$(for d in "${main_dirs[@]}"; do [ -f "$d/AndroidManifest.xml" ] && echo "$d/AndroidManifest.xml"; done | paste -sd: -)
  java -cp "$mergercp" com.android.manifmerger.Merger --main "$base/src/main/AndroidManifest.xml" --libs "$libs" \
    --property MIN_SDK_VERSION="$minsdk" --property TARGET_SDK_VERSION="$targetsdk" \
    --placeholder applicationId="$app_pkg" --remove-tools-declarations --log WARNING --out "$out/AndroidManifest.xml"
else
  cp "$base/src/main/AndroidManifest.xml" "$out/AndroidManifest.xml"
fi
rm -rf "$gen"; mkdir -p "$gen"
[ -d "$base/src/main/assets" ] && assets+=(-A "$base/src/main/assets")
aapt2 link -o "$out/resources.ap_" -I "$FRAMEWORK" -I "$supp" \
  --manifest "$out/AndroidManifest.xml" --min-sdk-version "$minsdk" --target-sdk-version "$targetsdk" \
  --auto-add-overlay "${overlays[@]}" "${assets[@]}" --java "$gen" --output-text-symbols "$out/R.txt"
# one R class per library package, like the Android Gradle plugin: the library's R.txt symbols, app ids
declare -A rtxt=()
for d in "${main_dirs[@]}"; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] && rtxt[$p]+=" $d/R.txt"
done
for p in "${!rtxt[@]}"; do
  mkdir -p "$gen/${p//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$p" -f "$base/tools/lib-r.awk" "$out/R.txt" ${rtxt[$p]} > "$gen/${p//.//}/R.java"
done
# one R class per project package that the code names (tools/r-packages.txt), like a module's R:
# the app's symbols that the sources read as R.<type>.<name> (or through an import alias such as
# CommonR.<type>.<name>), with the app's ids
refs=$out/r-refs.txt
grep -rhoE '\b[A-Za-z_]*R\.[a-z]+\.[A-Za-z0-9_]+' "$base/src/main/java" ${base}/stubs 2>/dev/null | awk -F. '{ print $2 " " $3 }' | sort -u > "$refs" || true
awk 'FNR == NR { want[$0] = 1; next } ($2 " " $3) in want' "$refs" "$out/R.txt" > "$out/R-project.txt"
np=0
while read -r p; do
  [ -n "$p" ] && [ "$p" != "$app_pkg" ] || continue
  mkdir -p "$gen/${p//.//}"
  awk -v pkg="$p" -f "$base/tools/lib-r.awk" "$out/R.txt" "$out/R-project.txt" > "$gen/${p//.//}/R.java"
  np=$((np + 1))
done < "$base/tools/r-packages.txt"
nr=$(( ${#rtxt[@]} + np ))
echo "android-res.sh: ${#main_dirs[@]} AARs (+${#test_dirs[@]} test), R for $app_pkg + $nr library packages, $(( ${#overlays[@]} / 2 )) res sets -> $out/resources.ap_"
