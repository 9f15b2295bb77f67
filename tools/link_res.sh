#!/bin/sh
# Links src/main/res with the AAR resources that tools/resources.sh already unpacked under
# target/aar/*/res (same aapt call, no unpacking): writes R.java into target/generated-sources/r
# and the resource table into ${1:-/tmp/res.ap_}. Used to check resources while others compile.
set -e
target=target
res="-S src/main/res"
pkgs="com.quabera.plato.emoticon.view"
for d in "$target"/aar/*/; do
  d=${d%/}
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res="$res -S $d/res"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="${pkgs:+$pkgs:}$p"
  fi
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $res -A src/main/assets \
  ${pkgs:+--extra-packages $pkgs} -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "${1:-/tmp/res.ap_}"
