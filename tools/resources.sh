#!/bin/sh
# Unpacks the AAR libraries that Maven fetched into target/aar, puts their classes on the
# class path (target/classes) and links the app's and the libraries' resources with aapt:
# R.java for the app and for each library package, and the resource table (with src/main/assets)
# that Robolectric loads.
set -e
target=$1
aar=$target/aar
res="-S src/main/res"
pkgs="com.quabera.plato.emoticon.view"
for f in "$aar"/*.aar; do
  d=${f%.aar}
  rm -rf "$d"; mkdir -p "$d"
  unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="${pkgs:+$pkgs:}$p"
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
  ${pkgs:+--extra-packages $pkgs} -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
