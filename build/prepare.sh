#!/usr/bin/env bash
# Run by Maven in generate-sources: lays out target/src (the app's sources and the stand-in view libraries),
# unpacks the AARs that copy-dependencies put in target/aars, and has Debian's aapt write R for the app,
# its two modules and every AAR package, with the same ids, plus target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
rm -rf $T/src && mkdir -p $T/src $T/classes $T/aar
cp -al src/main/java/. stubs/java/. $T/src/

pkgs=""
resdirs=()
for aar in $T/aars/*.aar; do
  d=$T/aar/$(basename "$aar" .aar)
  if [ ! -d "$d" ]; then
    mkdir -p "$d" && unzip -qo "$aar" -d "$d"
    case "$d" in */monitor-*|*/espresso-*) ;;   # test-only: surefire puts their classes.jar on its path
      *) for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $T/classes; done;;
    esac
    v=$(ls "$d"/res/values/values.xml 2>/dev/null || true)
    [ -n "$v" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$v"
  fi
  case "$d" in */monitor-*|*/espresso-*) continue;; esac
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  pkgs="$pkgs:$p"
  [ -d "$d/res" ] && resdirs+=(-S "$d/res")
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $T/src -F $T/resources.ap_ \
  --extra-packages "${pkgs#:}:garvidor.companyapp.vadaie:com.garvidor.barexamlibrary:ir.welnevo.dictionarymodule"
