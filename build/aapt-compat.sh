#!/bin/sh
# Makes the exploded AARs under $1 digestible for Debian's aapt (aapt 1, API 29 framework); run by the pom before
# aapt, after its three regex patches. Needed by Material components:
# - aapt 1 knows no <macro> resources (aapt2's compile-time aliases): each @macro/NAME is replaced by its value and
#   the definitions are dropped;
# - aapt 1 takes no forward @id/ reference inside a layout: layouts name their ids as @+id/ (the same id);
# - resource folders for API 31 and later that use the framework's system_* colours or android:lStar, which the
#   API 29 framework lacks, are dropped (the default resources stay);
# - aapt 1 takes no fraction in a <dimen>: such a dimen is written as an item of type dimen with format fraction.
for r in "$1"/*/res; do
  for d in "$r"/*-v3[1-9]; do grep -rqs -e '@android:color/system_' -e 'android:lStar' "$d" && rm -rf "$d"; done
  find "$r" -path '*/layout*/*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +
  find "$r" -path '*/values*/*.xml' -exec sed -i 's#<dimen name="\([^"]*\)">\([-0-9.]*%p*\)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  grep -qs '<macro ' "$r"/values*/*.xml || continue
  s=$(sed -n 's|^ *<macro name="\([^"]*\)">\([^<]*\)</macro>.*|s#@macro/\1\\([^A-Za-z0-9_]\\)#\2\\1#g|p' "$r"/values*/*.xml)
  find "$r" -name '*.xml' -exec sed -i -e "$s" -e '/^ *<macro /d' {} +
done
