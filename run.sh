#!/bin/sh
# Builds the plug-in and starts an Eclipse workbench with it installed.
set -e
cd "$(dirname "$0")"
T=$PWD/target
E=$T/eclipse
mvn -q -B -DskipTests package dependency:copy-dependencies -DoutputDirectory=$E
cp $T/com.redhat.eclipse.branding-*.jar $E/
# Batik as the bundle org.apache.batik.css that org.eclipse.e4.ui.css.core requires
B=$T/batik
rm -rf $B
mkdir -p $B/x
for j in $E/batik-*.jar $E/xmlgraphics-commons-*.jar $E/xml-apis-ext-*.jar
do
	(cd $B/x && unzip -qo $j)
done
rm -rf $B/x/META-INF
V=$(ls $E/batik-css-*.jar | sed 's/.*batik-css-\(.*\)\.jar/\1/')
{
	echo "Bundle-ManifestVersion: 2"
	echo "Bundle-SymbolicName: org.apache.batik.css"
	echo "Bundle-Version: $V"
	(cd $B/x && find . -name '*.class') | sed 's|^\./||; s|/[^/]*$||' | sort -u | tr / . |
		sed 's/^org\.w3c\..*/&;version=1.3.0/; 1s/^/Export-Package: /; 2,$s/^/ ,/'
} > $B/MANIFEST.MF
jar cfm $E/org.apache.batik.css.jar $B/MANIFEST.MF -C $B/x .
# The workbench's configuration: every bundle in $E but the framework itself
C=$T/config
mkdir -p $C
L=
for j in $E/*.jar
do
	N=$(unzip -p $j META-INF/MANIFEST.MF | tr -d '\r' | sed -n 's/^Bundle-SymbolicName: *\([^; ]*\).*/\1/p')
	case $N in
	'' | org.eclipse.osgi) continue ;;
	org.apache.felix.scr | org.eclipse.equinox.common | org.eclipse.equinox.event) S=@2:start ;;
	org.eclipse.core.runtime) S=@start ;;
	*) S= ;;
	esac
	L="$L${L:+,}reference:file:$j$S"
done
printf 'osgi.bundles=%s\nosgi.bundles.defaultStartLevel=4\neclipse.application=org.eclipse.ui.ide.workbench\n' "$L" > $C/config.ini
exec java -cp $E/org.eclipse.osgi-*.jar org.eclipse.core.runtime.adaptor.EclipseStarter \
	-configuration file:$C/ -data $T/workspace -consoleLog
