#!/usr/bin/env bash
# Builds the project (no tests), starts the WeChat Pay stand-in of stubs/ in the background on
# 127.0.0.1:18080 (WXPAY_STANDIN_PORT) and the provider in the foreground, pointed at it.
# Settings of 001_evberia/src/main/resources/pay.properties can be given as -Dname=value arguments.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q install -DskipTests
port=${WXPAY_STANDIN_PORT:-18080}
java -cp stubs/target/classes stubs.wxpay.WxPayStandInServer "$port" &
standin=$!
echo "WeChat Pay stand-in pid $standin (kill $standin stops it)"
trap 'kill $standin 2>/dev/null || true' EXIT
java --add-opens java.base/java.lang=ALL-UNNAMED -Dwxpay.api.url="http://127.0.0.1:$port" "$@" \
	-cp "001_evberia/target/classes:001_evberia/target/lib/*" com.alibaba.dubbo.container.Main
