#!/usr/bin/env bash
# Android steps the Maven build has no plugin for. Unpacks the AARs that Maven copied to
# target/aars (their classes onto the compile classpath, their res for aapt), then runs Debian's
# aapt v1: R.java for the app and every library package, the resource apk, and Robolectric's
# test_config.properties. Both compilers read target/main-sources: links to src/main/java less the
# files that stay out of the build (README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
out=(app/di h i ir/lansavo/sahamedalat/repository/MainRepository.kt
    ir/lansavo/sahamedalat/repository/JsonRepository.kt
    ir/lansavo/sahamedalat/ui/login/LoginFragmentViewModel.kt
    ir/lansavo/sahamedalat/ui/login/VerifyFragmentViewModel.kt
    ir/lansavo/sahamedalat/ui/profile/ProfileViewModel.kt
    ir/lansavo/sahamedalat/ui/shareassetreport/ShareAssetReportViewModel.kt
    ir/lansavo/sahamedalat/ui/bottomsheet/BottomSheetViewModel.kt
    ir/lansavo/sahamedalat/ui/exit/ExitDialogViewModel.kt
    ir/lansavo/sahamedalat/ui/drawer/BrokersAdapter.kt)
rm -rf $T/main-sources
(cd src/main/java && find . -name '*.kt' -o -name '*.java') | while read -r f; do
    f=${f#./}
    for p in "${out[@]}"; do [[ $f == "$p" || $f == "$p"/* ]] && continue 2; done
    mkdir -p "$T/main-sources/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$T/main-sources/$f"
done
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
res=(); packages=()
for aar in $T/aars/*.aar; do
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    [ -d "$dir/res" ] || continue
    # aapt v1 rejects <id name=.../>, a format on an android: attr inside declare-styleable, and
    # an attr listed twice in one declare-styleable.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e '
        s{<id name="([^"]*)"\s*/>}{<item type="id" name="$1"/>}g;
        s{<attr( name="android:[^"]*")\s+format="[^"]*"}{<attr$1}g;
        s{<attr\s+format="[^"]*"( name="android:[^"]*")}{<attr$1}g;
        s{(<declare-styleable[^>]*>)(.*?)(</declare-styleable>)}{
            my ($open, $body, $close) = ($1, $2, $3); my %seen;
            $body =~ s{\s*<attr\b[^>]*?name="([^"]*)"[^>]*/>}{$seen{$1}++ ? "" : $&}ge;
            "$open$body$close" }gse;' {} +
    res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay --no-crunch -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J $T/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F $T/resources.ap_
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=ir.lansavo.sahamedalat
PROPS
