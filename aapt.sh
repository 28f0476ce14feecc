#!/usr/bin/env bash
# Run by Maven in generate-sources. Unpacks the AARs that the dependency plugin copied (target/aars,
# target/test-aars) so that their classes are on the class paths, and compiles the app's resources
# with every AAR's into R classes (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out=target/unpacked-aars
rm -rf "$out" target/generated-sources/r
mkdir -p "$out" target/classes target/test-classes target/generated-sources/r
res=(-S src/main/res)
packages=(com.applovin.mediation.adapters.google)
unpack() { # $1: AAR, $2: class folder
  local dir="$out/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$2"
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  if [ -d "$dir/res" ]; then
    # aapt v1 wants <item type="id"/>, no format on framework attrs and no forward @id references.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$dir/res")
  fi
}
for aar in target/aars/*.aar; do unpack "$aar" target/classes; done
for aar in target/test-aars/*.aar; do
  [ -f "target/aars/$(basename "$aar")" ] || unpack "$aar" target/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  --extra-packages "$(printf "%s\n" "${packages[@]}" | sort -u | paste -sd:)" -F target/resources.ap_
