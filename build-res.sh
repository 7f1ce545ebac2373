#!/bin/bash
# Unpacks the AARs listed in target/aars.txt (their classes into target/classes) and runs aapt on
# the app's resources and theirs: R classes into target/generated-sources/r, and the binary
# resources that Robolectric loads into target/resources.ap_.
set -e
cd "$(dirname "$0")/target"
rm -rf aar && mkdir -p aar classes generated-sources/r
res=(-S ../src/main/res)
packages=
n=0
for aar in $(tr ':' ' ' < aars.txt); do
  dir=aar/$((n++))
  unzip -qo "$aar" -d "$dir"
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d classes
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
  [ ! -s "$dir/R.txt" ] || packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  ${packages:+--extra-packages ${packages#:}}
