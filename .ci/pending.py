#!/usr/bin/env python3
"""Shrinks the pending list (pending.txt) to its fixed point.

Takes every listed file off the list, compiles with Maven, puts back on the list every listed file that
has an error, and repeats until the rest compiles. A file that was already off the list and fails
now clashes with a file taken off (a piece A.2.java of its class A): that piece goes back instead.
The list only shrinks.
"""
import re
import shutil
import subprocess
import sys

SRC = "src/main/java/"
ERR = re.compile(r"^\[ERROR\] (?:file://)?/\S*?/target/app-src/(\S+?\.(?:java|kt))(?::|\s)")


def stem(path):
    return re.sub(r"(\.\d+)?\.(java|kt)$", "", path)


def compile_errors(pending):
    with open("pending.txt", "w") as f:
        f.writelines(p + "\n" for p in sorted(pending))
    shutil.rmtree("target/classes", ignore_errors=True)  # no stale class of a file now listed
    out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
    files = {SRC + m.group(1) for m in map(ERR.match, out.splitlines()) if m}
    ok = "BUILD SUCCESS" in out
    if not ok and not files:
        sys.exit("build failed with no error in a source file:\n" + out[-4000:])
    return ok, files


def main():
    old = set(open("pending.txt").read().split())
    pending = set()
    while True:
        ok, files = compile_errors(pending)
        if ok:
            break
        clashing = files - old
        back = (files & old) | {p for p in old - pending if stem(p) in {stem(f) for f in clashing}}
        if not back - pending:
            sys.exit(f"errors in files that were off the list: {sorted(clashing)[:10]}")
        pending |= back
        print(f"pending {len(pending)}", flush=True)
    print(f"pending list: {len(pending)} files (was {len(old)})")


if __name__ == "__main__":
    main()
