#!/bin/bash
# Android resource/AAR step of the Maven build (bound to generate-sources by exec-maven-plugin).
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE [MAVEN_LOCAL_REPO]
#  - unpacks target/aar-files/*.aar (main) and target/aar-files-test/*.aar (test) to target/aars/<name>/
#  - puts each AAR's classes.jar + libs/*.jar content into target/classes (main) / target/test-classes (test)
#  - aapt2 compile of every AAR res/ (with <macro> expansion), of src/main/res and of the API 30-35 framework supplement
#  - merges the AAR manifests into src/main/AndroidManifest.xml (Android's manifest-merger, run from Maven)
#  - aapt2 link -> target/aapt2/resources.ap_, app R.java, per-library R.java (from each AAR's R.txt)
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
B=$1; T=$2; PKG=$3; REPO=${4:-$HOME/.m2/repository}
# the SDK levels src/main/AndroidManifest.xml declares (the merger writes these over it)
MIN_SDK=${ANDROID_MIN_SDK:-24}; TARGET_SDK=${ANDROID_TARGET_SDK:-34}
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
W=$T/aapt2; GEN=$T/generated-sources/aapt2
mkdir -p $W/flat $T/aars $T/classes $T/test-classes $GEN
[ -f "$FW" ] || { echo "missing $FW (apt-get install android-framework-res)"; exit 1; }

# a changed AAR set (version bump) leaves stale classes behind: start over then
FP=$(cd $T && ls -l aar-files aar-files-test 2>/dev/null | md5sum | cut -c1-32)
if [ "$(cat $T/aars/.fingerprint 2>/dev/null)" != "$FP" ]; then
  rm -rf $T/aars $W/flat $T/classes $T/test-classes; mkdir -p $T/aars $W/flat $T/classes $T/test-classes
  echo "$FP" > $T/aars/.fingerprint
fi

unpack() { # $1 = aar file, $2 = classes destination
  local f=$1 n d; n=$(basename "$f" .aar); d=$T/aars/$n
  if [ ! -f "$d/.stamp" ] || [ "$f" -nt "$d/.stamp" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$f" -d "$d"
    [ -d "$d/res" ] && bash "$B/tools/expand-macros.sh" "$d/res"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/versions/*' 2>/dev/null
    done
    touch "$d/.stamp"
  fi
}
shopt -s nullglob
MAIN_AARS=($T/aar-files/*.aar)
for f in "${MAIN_AARS[@]}"; do unpack "$f" $T/classes; done
for f in $T/aar-files-test/*.aar; do unpack "$f" $T/test-classes; done

# framework supplement (package 'android', id 0x01, public IDs of API 30-35 resources)
if [ ! -f $W/android-supplement.apk ] || [ -n "$(find $B/tools/android-sdk-supplement -newer $W/android-supplement.apk -type f)" ]; then
  $AAPT2 compile --dir $B/tools/android-sdk-supplement/res -o $W/android-supplement.zip
  $AAPT2 link -x -o $W/android-supplement.apk --manifest $B/tools/android-sdk-supplement/AndroidManifest.xml $W/android-supplement.zip
fi

# merged manifest (what AGP's processDebugManifest does): library providers, meta-data, services, permissions
MM_CP=$T/manifest-merger.classpath
if [ ! -s $MM_CP ]; then
  mvn -B -q -f $B/tools/manifest-merger/pom.xml -Dmaven.repo.local="$REPO" \
      dependency:build-classpath -Dmdep.outputFile=$MM_CP
fi
LIB_MANIFESTS=$(for f in "${MAIN_AARS[@]}"; do m=$T/aars/$(basename "$f" .aar)/AndroidManifest.xml; [ -f "$m" ] && printf '%s:' "$m"; done)
java -cp "$(cat $MM_CP)" com.android.manifmerger.Merger --main $B/src/main/AndroidManifest.xml \
  --libs "${LIB_MANIFESTS%:}" --property PACKAGE=$PKG \
  --property MIN_SDK_VERSION=$MIN_SDK --property TARGET_SDK_VERSION=$TARGET_SDK \
  --out $W/AndroidManifest.xml > $W/manifest-merger.log 2>&1 || { cat $W/manifest-merger.log; exit 1; }

# compile library resources (dependency order does not matter for this set: no duplicate definitions)
OVERLAYS=(); LIBS=()
for f in "${MAIN_AARS[@]}"; do
  n=$(basename "$f" .aar); d=$T/aars/$n
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ -f $W/flat/$n.zip ] && [ $W/flat/$n.zip -nt "$d/.stamp" ] || $AAPT2 compile --dir "$d/res" -o $W/flat/$n.zip
    OVERLAYS+=(-R $W/flat/$n.zip)
  fi
  [ -s "$d/R.txt" ] && LIBS+=("$d")
done
# app resources: always recompiled (cheap)
rm -f $W/app.zip
$AAPT2 compile --dir $B/src/main/res -o $W/app.zip

rm -rf $GEN; mkdir -p $GEN
$AAPT2 link -o $W/resources.ap_ \
  -I "$FW" -I $W/android-supplement.apk \
  --manifest $W/AndroidManifest.xml --warn-manifest-validation \
  --auto-add-overlay "${OVERLAYS[@]}" -R $W/app.zip \
  --java $GEN --output-text-symbols $W/R.txt

# one R class per library package, holding only the symbols of that library's R.txt, with the app's final IDs
for d in "${LIBS[@]}"; do
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -z "$p" ] || [ "$p" = "$PKG" ] && continue
  out=$GEN/$(echo "$p" | tr . /)/R.java
  [ -f "$out" ] && continue   # two AARs with one package: first wins
  mkdir -p "$(dirname "$out")"
  awk -v pkg="$p" '
    FNR==NR { keys[$2 " " $3]=1; next }
    !(($2 " " $3) in keys) { next }
    { if ($2 != cur) { if (cur != "") print "  }"; cur=$2; print "  public static final class " cur " {" }
      if ($1 == "int[]") { v=$0; sub(/^[^{]*/, "", v); print "    public static final int[] " $3 " = " v ";" }
      else print "    public static final int " $3 " = " $4 ";" }
    BEGIN { print "package " pkg ";\n/* generated by tools/android-res.sh */\npublic final class R {" }
    END { if (cur != "") print "  }"; print "}" }' "$d/R.txt" $W/R.txt > "$out"
done

# Robolectric: where the linked resources and the manifest are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$W/resources.ap_
android_merged_manifest=$W/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_custom_package=$PKG
PROPS
echo "android-res: $(ls $T/aars | wc -l) AARs, R classes: $(find $GEN -name R.java | wc -l)"
