#!/bin/bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars (classes into
# target/classes, or target/test-classes for the test-only androidx.test ones) and runs
# Debian's aapt to make R for the app, the library package and each AAR with resources,
# plus target/resources.ap_ that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r
RES_ARGS=()
PKGS=(com.selvidex.library)
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out=$T/classes
    case "$name" in androidx.test*) out=$T/test-classes ;; esac
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qq -o "$j" -d "$out" -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
    touch "$dir"
  fi
  case "$name" in androidx.test*) continue ;; esac
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1))
  fi
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${RES_ARGS[@]}" --extra-packages "$EXTRA" \
  -J $T/generated-sources/r -F $T/resources.ap_
