#!/usr/bin/env bash
# Prints the length of the build's list of source paths that do not compile yet (build/pending/*.txt).
cd "$(dirname "$0")/pending"
echo "not yet compiling: $(cat *.txt | grep -cv '^\s*$') paths ($(for f in *.txt; do printf '%s %s, ' "${f%.txt}" "$(grep -cv '^\s*$' "$f")"; done))"
