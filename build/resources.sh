#!/usr/bin/env bash
# Resource step of the Maven build (phase generate-sources), run from pom.xml:
#  1. each AAR (listed by the dependency plugin in target/aars*.txt): classes.jar and libs/*.jar unpacked into
#     target/classes (test-only AARs into target/test-classes), res rewritten for aapt v1 (build/restool.py filter);
#  2. src/main/res/values/public.xml checked against the given R classes and against the res that exist;
#  3. one `aapt package` of src/main/res with the libraries' res: the libraries' R classes (-J, a source root)
#     and target/resources.ap_, which Robolectric loads (binary resource mode, test_config.properties);
#  4. aapt's R of com.fenvebex.mergeImages and androidx.cardview compared with the given R.java files (every id
#     kept) and deleted: the given ones are compiled.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
GEN=$T/generated-sources/aapt
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/fenvebex/mergeImages/R.java
CARD_R=src/main/java/androidx/cardview/R.java
PUBLIC=src/main/res/values/public.xml
PY="python3 build/restool.py"

tr ':' '\n' < $T/aars.txt | sort > $T/aars.list
tr ':' '\n' < $T/aars-all.txt | sort | comm -23 - $T/aars.list > $T/aars-test.list

# 1. the AARs
if ! cmp -s $T/aars.list $T/aar/aars.list || [ ! -e $T/classes/.aars ] || [ ! -e $T/test-classes/.aars ]; then
  rm -rf $T/aar
  mkdir -p $T/aar $T/classes $T/test-classes
  unpack() { # aar, class folder
    local dir
    dir=$T/aar/$(basename "$1" .aar)
    unzip -qo "$1" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
    done
    if [ -d "$dir/res" ]; then $PY filter "$dir/res" "$dir/res-aapt"; fi
  }
  while read -r aar; do unpack "$aar" $T/classes; done < $T/aars.list
  while read -r aar; do unpack "$aar" $T/test-classes; done < $T/aars-test.list
  cp $T/aars.list $T/aar/aars.list
  touch $T/classes/.aars $T/test-classes/.aars
fi

LIBRES=() PKGS=()
while read -r aar; do
  dir=$T/aar/$(basename "$aar" .aar)
  if [ -d "$dir/res-aapt" ]; then LIBRES+=("$dir/res-aapt"); fi
  # an R class for each library whose code has R fields (R.txt not empty)
  if [ -s "$dir/R.txt" ]; then
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done < $T/aars.list

# aapt's "ResourceType W" lines are about lstar.apk's attr lying past framework-res's last one: harmless.
# Skip aapt when nothing it reads changed since its last run.
APK=$T/resources.ap_
if [ -e $APK ] && [ -z "$(find src/main/res src/main/AndroidManifest.xml $APP_R $CARD_R build $T/aar/aars.list \
     $(test -d src/main/assets && echo src/main/assets) -newer $APK -print -quit)" ]; then
  echo "resources: up to date"
else
  # 2. public.xml: what the given R classes and the res make, and every name it pins defined
  mkdir -p $T/aapt
  $PY public $T/aapt/public.xml $APP_R $CARD_R -- src/main/res "${LIBRES[@]}"
  if ! cmp -s $T/aapt/public.xml $PUBLIC; then
    diff -u $PUBLIC $T/aapt/public.xml | head -40 || true
    echo "ERROR: $PUBLIC differs from what build/restool.py makes of the given R classes and the res."
    echo "       Renew it: cp $T/aapt/public.xml $PUBLIC"
    exit 1
  fi
  if ! $PY missing $PUBLIC src/main/res "${LIBRES[@]}"; then
    echo "ERROR: the names above are pinned by $PUBLIC (given R classes) but no res defines them" \
         "(ids must be declared in values: <item type=\"id\" name=\"..\"/>)."
    exit 1
  fi

  # android:lStar (API 31, used by core) is unknown to framework-res (API 29): a one-attr "android" package
  LSTAR=$T/aapt/lstar
  mkdir -p $LSTAR/res/values
  echo '<manifest package="android"/>' > $LSTAR/AndroidManifest.xml
  echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' \
    > $LSTAR/res/values/public.xml
  aapt package -f -x -M $LSTAR/AndroidManifest.xml -S $LSTAR/res -I $FRAMEWORK -F $LSTAR/lstar.apk \
    2> >(grep -v '^ResourceType W' >&2)

  # 3. one aapt package: src/main/res first (the leftmost -S wins), then the libraries' res
  ARGS=(-S src/main/res)
  for r in "${LIBRES[@]}"; do ARGS+=(-S "$r"); done
  if [ -d src/main/assets ]; then ARGS+=(-A src/main/assets); fi
  rm -rf $GEN $APK
  mkdir -p $GEN
  aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $FRAMEWORK -I $LSTAR/lstar.apk \
    "${ARGS[@]}" --extra-packages "$(IFS=:; echo "${PKGS[*]}")" -J $GEN -F $APK.tmp \
    2> >(grep -v '^ResourceType W' >&2)

  # 4. the given R classes keep their ids
  if ! { $PY compare $APP_R $GEN/com/fenvebex/mergeImages/R.java && $PY compare $CARD_R $GEN/androidx/cardview/R.java; }; then
    echo "ERROR: the R entries above do not resolve to their given ids (see $PUBLIC)."
    exit 1
  fi
  rm $GEN/com/fenvebex/mergeImages/R.java $GEN/androidx/cardview/R.java
  mv $APK.tmp $APK
fi

# Robolectric's binary resource mode reads this from the test class path.
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$APK
android_custom_package=com.fenvebex.mergeImages
EOF

# The photo filters replacement (stubs/com/zomato) is pure Java; EditorActivity still loads the library's
# native part by name, so the tests get an empty libNativeImageProcessor.so to load.
mkdir -p $T/native
[ -e $T/native/libNativeImageProcessor.so ] || cc -shared -o $T/native/libNativeImageProcessor.so -x c /dev/null
