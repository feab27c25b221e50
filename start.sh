#!/usr/bin/env bash
# Builds the project (no tests) and starts the provider in the foreground.
# Settings of 001_evberia/src/main/resources/pay.properties can be given as -Dname=value arguments.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q install -DskipTests
exec java --add-opens java.base/java.lang=ALL-UNNAMED "$@" \
	-cp "001_evberia/target/classes:001_evberia/target/lib/*" com.alibaba.dubbo.container.Main
