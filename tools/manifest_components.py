#!/usr/bin/env python3
"""Lists the activities and services that the code starts or binds (classes named in
`new Intent(..., X.class)`, `setClass(..., X.class)`, `setClassName`, `ComponentName`), resolved
to full names through each file's imports and package. Prints "activity|service NAME" lines
and marks names with no source file as "(missing)". Used to write src/main/AndroidManifest.xml."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import r_refs

srcs = {}
for root in ("src/main/java", "stubs"):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith(".java"):
                p = os.path.join(d, f)
                s = r_refs.strip_comments(open(p, encoding="utf-8", errors="replace").read())
                m = re.search(r"^\s*package\s+([\w.]+)\s*;", s, re.M)
                srcs[p] = (m.group(1) if m else "", f[:-5], s)
known = {pkg + "." + n: s for p, (pkg, n, s) in srcs.items()}
PAT = re.compile(r"(?:new\s+Intent\s*\([^;]*?|setClass\s*\([^;]*?|ComponentName\s*\([^;]*?|Intent\s*\(\s*[\w.]+\s*,\s*)([\w.]+)\.class")
found = {}
for p, (pkg, n, s) in srcs.items():
    imp = dict((m.group(2), m.group(1) + "." + m.group(2))
               for m in re.finditer(r"^\s*import\s+([\w.]+)\.(\w+)\s*;", s, re.M))
    for m in PAT.finditer(s):
        c = m.group(1)
        if "." in c and c.split(".")[0][0].islower():
            fq = c
        else:
            head = c.split(".")[0]
            fq = imp.get(head, pkg + "." + head) + ("." + ".".join(c.split(".")[1:]) if "." in c else "")
        found.setdefault(fq, set()).add(p)


def kind(fq, depth=0):
    s = known.get(fq)
    if s is None or depth > 8:
        return "service" if fq.endswith("Service") or "Service" in fq.split(".")[-1] else "activity"
    m = re.search(r"class\s+%s\b[^{]*?extends\s+([\w.]+)" % re.escape(fq.split(".")[-1]), s)
    if not m:
        return "activity"
    sup = m.group(1)
    if sup in ("Service", "IntentService"):
        return "service"
    if sup.endswith("Activity"):
        return "activity"
    pkg = fq.rsplit(".", 1)[0]
    imp = dict((x.group(2), x.group(1) + "." + x.group(2))
               for x in re.finditer(r"^\s*import\s+([\w.]+)\.(\w+)\s*;", s, re.M))
    return kind(imp.get(sup, pkg + "." + sup), depth + 1)


for fq in sorted(found):
    print(kind(fq), fq, "" if fq in known else "(missing)")
