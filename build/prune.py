#!/usr/bin/env python3
"""Developer tool, not part of the build: brings files into build-sources.txt.
prune.py CANDIDATES OUT [--base BASELIST] [--dir BUILD_DIR]
Compiles base + candidates (paths relative to src/main/java, one per line) with the project's pom in a private
build dir, drops candidate files that have errors, repeats until the compile passes. Writes the surviving
candidates to OUT, and the last error log to OUT.log. Errors in base files are printed (they should not happen)."""
import argparse, os, re, subprocess, sys
ap = argparse.ArgumentParser()
ap.add_argument('candidates'); ap.add_argument('out')
ap.add_argument('--base', default=None)
ap.add_argument('--dir', default=None)
ap.add_argument('--max', type=int, default=30)
a = ap.parse_args()
ROOT = os.environ.get('PRUNE_ROOT', os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
bdir = a.dir or os.path.abspath(a.out + '.build')
def read(p):
    return [l.strip() for l in open(p) if l.strip() and not l.startswith('#')] if p and os.path.exists(p) else []
base = read(a.base or os.path.join(ROOT, 'build-sources.txt'))
cand = [c for c in read(a.candidates) if c not in set(base)]
pat = re.compile(r'(?:file://)?(?:/[^\s:]*)?/build-src/([^\s:\[]+\.(?:kt|java))')
for it in range(a.max):
    lst = bdir + '.list'
    os.makedirs(os.path.dirname(lst), exist_ok=True)
    open(lst, 'w').write('\n'.join(base + cand) + '\n')
    subprocess.run(['rm', '-rf', bdir])  # stale classes would hide errors
    env = dict(os.environ, MAVEN_OPTS=os.environ.get('MAVEN_OPTS', '-Xmx3g'))
    r = subprocess.run(['mvn', '-B', '-q', '-o', 'compile', '-Dkotlin.compiler.daemon=false', '-Dbuild.list=' + lst, '-Dbuild.dir=' + bdir],
                       cwd=ROOT, capture_output=True, text=True, env=env)
    log = r.stdout + r.stderr
    open(a.out + '.log', 'w').write(log)
    if r.returncode == 0:
        print('compiles: %d candidates kept' % len(cand)); break
    bad = set()
    for line in log.splitlines():
        if 'ERROR' in line or line.startswith('e:'):
            m = pat.search(line)
            if m: bad.add(m.group(1))
    inbase = bad & set(base)
    if inbase: print('errors in base files:', sorted(inbase)[:20])
    drop = bad & set(cand)
    print('iteration %d: %d files with errors, %d candidates dropped' % (it, len(bad), len(drop)), flush=True)
    if not drop:
        print('no candidate to drop; see', a.out + '.log'); break
    cand = [c for c in cand if c not in drop]
open(a.out, 'w').write('\n'.join(cand) + '\n')
