#!/usr/bin/env python3
"""Recomputes the pending list (pending.txt) as a fixed point.

Starts from the whole tree, compiles with Maven, puts every first-commit file that has an error on the
list, and repeats until the rest compiles. Names the files that were off the old list and go back on.
"""
import re
import subprocess
import sys

SRC = "src/main/java/"
ERR = re.compile(r"^\[ERROR\] (?:file://)?/\S*?/target/app-src/(\S+?\.(?:java|kt))(?::|\s)")


def compile_errors(pending):
    with open("pending.txt", "w") as f:
        f.writelines(p + "\n" for p in sorted(pending))
    out = subprocess.run(["mvn", "-B", "-o", "compile"], capture_output=True, text=True).stdout
    files = {SRC + m.group(1) for m in map(ERR.match, out.splitlines()) if m}
    ok = "BUILD SUCCESS" in out
    if not ok and not files:
        sys.exit("build failed with no error in a first-commit file:\n" + out[-4000:])
    return ok, files


def main():
    old = set(open("pending.txt").read().split())
    pending = set()
    while True:
        ok, files = compile_errors(pending)
        print(f"pending {len(pending)}, new errors in {len(files - pending)} files", flush=True)
        if ok:
            break
        unknown = files & pending
        if unknown:
            sys.exit(f"errors in files already pending: {sorted(unknown)[:5]}")
        pending |= files
    if old and not pending <= old:
        print("files that would go back on the list:", *sorted(pending - old), sep="\n")
    print(f"pending list: {len(pending)} files")


if __name__ == "__main__":
    main()
