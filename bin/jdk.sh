# Sourced by bin/test, bin/start and .ci/run: the build needs JDK 21 or newer. Where the default
# java is older, JAVA_HOME points at the newest JDK under /usr/lib/jvm.
release() { "$1" -XshowSettings:properties -version 2>&1 | sed -n 's/^ *java.specification.version = //p'; }
java_cmd=java
[ -n "${JAVA_HOME:-}" ] && java_cmd="$JAVA_HOME/bin/java"
if [ "$(release "$java_cmd" || echo 0)" -lt 21 ] 2>/dev/null || ! command -v "$java_cmd" >/dev/null; then
    best=0
    for home in /usr/lib/jvm/*/; do
        [ -x "$home/bin/javac" ] || continue
        v=$(release "$home/bin/java")
        if [ "${v:-0}" -gt "$best" ]; then best=$v; JAVA_HOME=${home%/}; fi
    done
    export JAVA_HOME
fi
