#!/usr/bin/env python3
"""Lists every app resource reference `R.<type>.<name>` in src/main/java and stubs/
(references qualified by another package, such as android.R, are left out).
Usage: tools/r_refs.py [--check target/generated-sources/r/com/quabera/plato/R.java]
Without --check prints "type name" lines; with --check prints the references that the
generated R.java does not define and exits 1 if there are any."""
import os, re, sys

ROOTS = ["src/main/java", "stubs"]
REF = re.compile(r"(?<![\w$])((?:[a-z_][\w]*\.)*)R\.(\w+)\.(\w+)")
APP_QUAL = ("", "com.quabera.plato.", "com.quabera.plato.emoticon.view.", "com.quabera.plato.data.")


def strip_comments(src):
    src = re.sub(r"/\*.*?\*/", " ", src, flags=re.S)
    src = re.sub(r"//[^\n]*", " ", src)
    return src


def refs(base="."):
    out = {}
    for root in ROOTS:
        for d, _, files in os.walk(os.path.join(base, root)):
            for f in files:
                if not f.endswith(".java"):
                    continue
                p = os.path.join(d, f)
                src = strip_comments(open(p, encoding="utf-8", errors="replace").read())
                if re.search(r"^\s*package\s+com\.quabera\.plato\.data\s*;", src, re.M) and f == "R.java":
                    continue
                imports_android_r = re.search(r"^\s*import\s+android\.R\s*;", src, re.M)
                for m in REF.finditer(src):
                    qual, t, n = m.groups()
                    if qual not in APP_QUAL:
                        continue
                    if qual == "" and imports_android_r:
                        continue
                    out.setdefault((t, n), set()).add(p)
    return out


def defined(rjava):
    src = open(rjava).read()
    have = set()
    cur = None
    for line in src.splitlines():
        m = re.search(r"public static final class (\w+)", line)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r"public static (?:final )?int(?:\[\])? (\w+)\s*=", line)
        if m and cur:
            have.add((cur, m.group(1)))
    return have


if __name__ == "__main__":
    r = refs()
    if len(sys.argv) > 2 and sys.argv[1] == "--check":
        have = defined(sys.argv[2])
        miss = sorted(k for k in r if k not in have)
        for t, n in miss:
            print(t, n, " ".join(sorted(r[(t, n)])[:2]))
        print("%d references, %d missing" % (len(r), len(miss)), file=sys.stderr)
        sys.exit(1 if miss else 0)
    for t, n in sorted(r):
        print(t, n)
