#!/usr/bin/env python3
"""Reports the views that screens look up and their layouts lack: for every layout the code inflates
(setContentView(R.layout.X), inflate(R.layout.X ...), View.inflate(ctx, R.layout.X ...)) it takes the
classes inflating it, their in-project superclasses and their $$ViewBinder classes, collects the ids they
look up (findViewById, findRequiredView/findOptionalView, @BindView) with the cast type, and prints
"layout id type" for each id that the layout (with its <include>s) does not hold.
A class inflating several layouts counts an id as missing only when none of them holds it.
With --fix the missing views are added to generated layouts (re-laid out by tools/gen_res.py's layout
writer, keeping the views they hold); hand-written layouts are only listed, to be edited by hand.
Run from the project root: python3 tools/check_layouts.py [--fix]"""
import os, re, sys

sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import gen_res
from gen_res import SOURCES, FQ_BY_FILE, RES, resolve

LAYOUT_DIR = os.path.join(RES, "layout")
INFLATE = re.compile(r"(?:setContentView\s*\(\s*|inflate\s*\((?:[^;()]|\([^()]*\))*?)R\.layout\.(\w+)")
CAST = re.compile(r"\(\s*([\w.]+)\s*\)\s*(?:[\w.()]+?\s*\.\s*)?(?:findViewById|findRequiredView|findOptionalView)"
                  r"\s*\(\s*(?:\w+\s*,\s*)?R\.id\.(\w+)")
FIND = re.compile(r"\b(?:findViewById|findRequiredView(?:AsType)?|findOptionalView(?:AsType)?)\s*\(\s*(?:\w+\s*,\s*)?"
                  r"R\.id\.(\w+)")
BIND = re.compile(r"@BindView\s*\(\s*R\.id\.(\w+)\s*\)\s*(?:\w+\s+)*([\w.]+)(?:<[^>]*>)?\s+\w+")
CASTVIEW = re.compile(r"target\.(\w+)\s*=\s*finder\.castView\(\s*\w+\s*,\s*R\.id\.(\w+)")


def current(path):
    """Current-generation classes decide an id's type over the older ones."""
    return 0 if "/plato/view/" in path and "/old" not in path else 1


def superclasses(path):
    out = []
    seen = set()
    while path and path not in seen:
        seen.add(path)
        pkg, n, s = SOURCES[path]
        m = re.search(r"\bclass\s+%s\b(?:\s*<[^{]*?>)?\s+extends\s+([\w.]+)" % re.escape(n), s)
        if not m:
            break
        sup = m.group(1)
        fq = sup if "." in sup else gen_res.imports_of(s).get(sup, pkg + "." + sup)
        path = FQ_BY_FILE.get(fq)
        if path:
            out.append(path)
    return out


RECV = re.compile(r"(?:\(\s*([\w.]+)\s*\)\s*)?(?:([\w.]+?)\s*\.\s*)?\b(?:findViewById|findRequiredView(?:AsType)?|"
                  r"findOptionalView(?:AsType)?)\s*\(\s*(?:\w+\s*,\s*)?R\.id\.(\w+)")


def looked_up(path):
    """[(id, type or None, layout or None)] that the class itself and its binder look up; the layout is the one
    the receiver was inflated from (nearest assignment before the lookup) or the setContentView one."""
    pkg, n, s = SOURCES[path]
    content = re.findall(r"setContentView\s*\(\s*R\.layout\.(\w+)", s)
    own = content[0] if len(set(content)) == 1 else None
    out = []
    for m in RECV.finditer(s):
        t, recv, i = m.groups()
        if re.match(r"\s*\)\s*\.\s*find", s[m.end():]):
            t = None  # the cast is the inner view's
        lay = None
        if not recv and re.search(r"\)\s*\.\s*$", s[max(0, m.start() - 8):m.start()]):
            continue  # looked up inside another found view
        if recv and recv not in ("this", "finder", "super"):
            v = re.escape(recv.split(".")[-1])
            a = list(re.finditer(r"\b%s\s*=\s*[^;]*?inflate\s*\((?:[^;()]|\([^()]*\))*?R\.layout\.(\w+)" % v,
                                 s[:m.start()]))
            lay = a[-1].group(1) if a else None
        elif own:
            lay = own
        out.append((i, resolve(t, s, pkg) if t else None, lay))
    for m in BIND.finditer(s):
        out.append((m.group(1), resolve(m.group(2), s, pkg), own))
    b = path[:-5] + "$$ViewBinder.java"
    if b in SOURCES:
        bs = SOURCES[b][2]
        types = {}
        for m in CASTVIEW.finditer(bs):
            f = re.search(r"([\w.]+)(?:<[^>]*>)?\s+%s\s*[;=]" % re.escape(m.group(1)), s)
            if f:
                types[m.group(2)] = resolve(f.group(1), s, pkg)
        for m in FIND.finditer(bs):
            out.append((m.group(1), types.get(m.group(1)), own))
    return out


def layout_ids(name, seen=None):
    """id -> tag for the views a layout holds, with its includes, in document order."""
    seen = seen or set()
    p = os.path.join(LAYOUT_DIR, name + ".xml")
    if name in seen or not os.path.exists(p):
        return {}
    seen.add(name)
    out = {}
    x = gen_res.read(p)
    for m in re.finditer(r"<([\w.]+)((?:[^>\"]|\"[^\"]*\")*)>", x):
        tag, attrs = m.groups()
        i = re.search(r'android:id="@\+?id/(\w+)"', attrs)
        if tag == "include":
            inc = re.search(r'layout="@layout/(\w+)"', attrs)
            if inc:
                sub = layout_ids(inc.group(1), seen)
                if i and sub:  # the include's id replaces its root's
                    sub = dict(sub)
                out.update(sub)
        if i:
            out.setdefault(i.group(1), tag)
    return out


def built():
    """The main sources the pom does not exclude."""
    ex = [re.compile("^" + re.escape(g).replace(r"\*\*/", "(.*/)?").replace(r"\*\*", ".*").replace(r"\*", "[^/]*") + "$")
          for g in re.findall(r"<exclude>(.*?)</exclude>", gen_res.read("pom.xml"))]
    root = "src/main/java/"
    return set(p for p in SOURCES if p.startswith(root) and not any(r.match(p[len(root):]) for r in ex))


def scan():
    users = {}
    keep = built()
    for p, (pkg, n, s) in SOURCES.items():
        if p not in keep or "$$" in n:
            continue
        for m in INFLATE.finditer(s):
            users.setdefault(m.group(1), set()).add(p)
    inflated_by = {}
    for l, ps in users.items():
        for p in ps:
            inflated_by.setdefault(p, set()).add(l)
    wanted = {}  # layout -> id -> [(type, class)]
    unplaced = {}  # layouts of one class -> id -> [(type, class)]
    for p, ls in inflated_by.items():
        finds = list(looked_up(p))
        for sp in superclasses(p):
            if sp not in inflated_by:  # a superclass with a layout of its own looks in that one
                finds += [(i, t, None) for i, t, _ in looked_up(sp)]
        for i, t, lay in finds:
            if lay is None and len(ls) == 1:
                lay = next(iter(ls))
            if lay is None:
                unplaced.setdefault(tuple(sorted(ls)), {}).setdefault(i, []).append((t, p))
            else:
                wanted.setdefault(lay, {}).setdefault(i, []).append((t, p))
    missing = {}
    for l, ids in wanted.items():
        held = layout_ids(l)
        for i, tp in ids.items():
            if i not in held:
                missing.setdefault(l, {})[i] = pick(tp)
    for ls, ids in unplaced.items():
        held = {}
        for l in ls:
            held.update(layout_ids(l))
        for i, tp in ids.items():
            if i not in held:
                missing.setdefault("?" + ",".join(ls), {})[i] = pick(tp)
    return missing


def pick(tp):
    """The type the current-generation class casts to; a typed lookup before an untyped one."""
    tp = sorted(tp, key=lambda x: (current(x[1]), x[0] is None, x[1]))
    return (tp[0][0] or "View", tp[0][1])


def held_tree(path):
    """(id -> tag in document order, id -> id of the nearest ancestor with an id) of a generated layout."""
    import xml.etree.ElementTree as ET
    A = "{http://schemas.android.com/apk/res/android}id"
    ids, nest = {}, {}

    def walk(e, parent):
        i = e.get(A)
        i = i.split("/")[-1] if i else None
        if i:
            ids.setdefault(i, e.tag)
            if parent:
                nest[i] = parent
        for c in e:
            walk(c, i or parent)
    walk(ET.parse(path).getroot(), None)
    return ids, nest


def fix(missing):
    """Adds the missing views to generated layouts, laid out again by gen_res with the views they hold."""
    roots = gen_res.root_types()
    for l, ids in sorted(missing.items()):
        p = os.path.join(LAYOUT_DIR, l + ".xml")
        if l.startswith("?") or not os.path.exists(p) or gen_res.is_hand(p):
            continue
        ordered, nest = held_tree(p)
        for i, (t, _) in sorted(ids.items()):
            ordered.setdefault(i, t)
        root = sorted(roots[l])[0] if l in roots else None
        gen_res.write(p, gen_res.layout_xml(l, ordered, nest, root))
        print("added to %s: %s" % (l, " ".join(sorted(ids))))


if __name__ == "__main__":
    miss = scan()
    for l, ids in sorted(miss.items()):
        hand = "" if l.startswith("?") or not gen_res.is_hand(os.path.join(LAYOUT_DIR, l + ".xml")) else " (hand-written)"
        for i, (t, p) in sorted(ids.items()):
            print("%s %s %s  <- %s%s" % (l, i, t, os.path.basename(p)[:-5], hand))
    if "--fix" in sys.argv:
        fix(miss)
