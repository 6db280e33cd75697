#!/usr/bin/env bash
# Build step run by Maven at generate-sources (see pom.xml):
#  1. target/app-sources: src/main/java less the files named in build/left-out.txt (both compilers read it);
#  2. every AAR's classes.jar and libs/*.jar unpacked into target/classes;
#  3. Debian's aapt packages the manifest, src/main/res and the AARs' res into target/resources.apk
#     and writes R.java: the app's to target/generated-sources/r, the libraries' to target/generated-sources/r-lib.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
cd "$base"

# the app's own classes are always compiled anew, so that no class of a file now left out lingers
rm -rf "$t/app-sources" "$t/classes/app" "$t/classes/o" "$t/classes/com/nordeza"
mkdir -p "$t/app-sources"
grep -v '^\s*\(#\|$\)' build/left-out.txt | sed 's/\s.*//' | sort -u > "$t/left-out.sorted" || true
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||' | sort) > "$t/all-sources"
comm -23 "$t/all-sources" "$t/left-out.sorted" | while read -r f; do
  mkdir -p "$t/app-sources/$(dirname "$f")"
  ln -s "$base/src/main/java/$f" "$t/app-sources/$f"
done

stamp=$t/aars.stamp
if [ ! -f "$stamp" ] || [ -n "$(find "$t/aars" src/main/res src/main/AndroidManifest.xml -newer "$stamp" 2>/dev/null | head -1)" ]; then
  rm -rf "$t/aar" "$t/generated-sources/r" "$t/generated-sources/r-lib" "$t/r-all"
  mkdir -p "$t/aar" "$t/classes" "$t/generated-sources/r" "$t/generated-sources/r-lib" "$t/r-all"
  resdirs=()
  pkgs=()
  for a in "$t"/aars/*.aar; do
    n=$(basename "$a" .aar)
    d=$t/aar/$n
    mkdir -p "$d"
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" || true
    done
    if [ -d "$d/res" ]; then
      # aapt v1 lacks the short <id> tag and the framework attribute lStar
      grep -rl '<id name=' "$d/res" | xargs -r sed -i -E 's|<id name="([^"]*)"\s*/>|<item name="\1" type="id"/>|g' || true
      grep -rl 'android:lStar' "$d/res" | xargs -r sed -i '/android:lStar/d' || true
      resdirs+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  # aapt's API 29 framework lacks the foreground service type microphone (API 30): it gets the service's types
  # (microphone 0x80 | mediaProjection 0x20) as an integer resource
  mkdir -p "$t/aapt/res/values"
  sed 's/foregroundServiceType="microphone|mediaProjection"/foregroundServiceType="@integer\/fgs_types"/' src/main/AndroidManifest.xml > "$t/aapt/AndroidManifest.xml"
  echo '<resources><integer name="fgs_types">160</integer></resources>' > "$t/aapt/res/values/fgs_types.xml"
  aapt package -f -m --auto-add-overlay \
    -M "$t/aapt/AndroidManifest.xml" -S src/main/res -S "$t/aapt/res" "${resdirs[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$extra" -J "$t/r-all" -F "$t/resources.apk"
  app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
  (cd "$t/r-all" && find . -name R.java) | while read -r r; do
    case "$r" in
      ./${app//.//}/R.java) dest=$t/generated-sources/r ;;
      *) dest=$t/generated-sources/r-lib ;;
    esac
    mkdir -p "$dest/$(dirname "$r")"
    cp "$t/r-all/$r" "$dest/$r"
  done
  core=$t/generated-sources/r-lib/androidx/core/R.java
  if [ -f "$core" ]; then
    sed -i -E 's/^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([0-9]+);/&\n\1public static \2int ColorStateListItem_android_lStar = \3;/' "$core"
  fi
  touch "$stamp"
fi
