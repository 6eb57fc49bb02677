#!/usr/bin/env bash
# Starts the app as a user would: MainActivity under Robolectric, against the Keel server and token
# provider stand-ins in stubs/, driven by commands on stdin (see stubs/.../AppDriver.kt).
#   tools/run-app.sh                                   interactive
#   printf 'click Timeline\ntree\nquit\n' | tools/run-app.sh
# Extra -D options go to the driver: -Dkeel.qualifiers=w700dp-h900dp, -Dkeel.link=keelrecall://today,
# -Dkeel.provider=off.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile </dev/null >&2
# apart: -DexcludeTypes would reach the build's copy-dependencies of the AARs too
mvn -B -q dependency:build-classpath -Dmdep.includeScope=test -DexcludeTypes=aar -Dmdep.outputFile=target/test-classpath.txt </dev/null >&2
CP=target/test-classes:target/classes:$(cat target/test-classpath.txt)
# Robolectric looks for android-all in the local Maven repository that holds it
REPO=$(tr ':' '\n' < target/test-classpath.txt | sed -n 's#/org/robolectric/android-all/.*##p' | head -1)
# native graphics (for "shot") exist for x86_64 only; the driver starts without them elsewhere
GFX=(); [ "$(uname -m)" = x86_64 ] && GFX=(-Drobolectric.graphicsMode=NATIVE)
exec java -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$REPO" -Djava.io.tmpdir=target/tmp "${GFX[@]}" "$@" \
  -cp "$CP" fun.harshit.keelrecall.stubs.AppDriverKt
