#!/usr/bin/env bash
# Compiles the Kotlin sources (seeing the Java ones) into target/classes before javac runs.
# Kotlin gets the AAR classes from target/aar-classes: with its own output folder on its class path
# it does not resolve nested classes there.
set -euo pipefail
target="$1"; compiler_cp="$2"; compile_cp="$3"
base="$(cd "$(dirname "$0")/.." && pwd)"
roots=("$target/kept-src" "$target/generated-sources/r")
[ -d "$base/stubs" ] && roots+=("$base/stubs")
if [ -z "$(find "${roots[@]}" -name '*.kt' -print -quit)" ]; then exit 0; fi
cp="$target/aar-classes"
IFS=':' read -ra entries <<< "$compile_cp"
for e in "${entries[@]}"; do [ "$e" = "$target/classes" ] || cp="$cp:$e"; done
exec java -Xmx3g -Xss8m -cp "$compiler_cp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler \
  -no-stdlib -no-reflect -jvm-target 17 -Xjvm-default=all -nowarn -module-name centre \
  -cp "$cp" -d "$target/classes" "${roots[@]}"
