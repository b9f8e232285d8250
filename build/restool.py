#!/usr/bin/env python3
"""Helpers of build/resources.sh for Debian's aapt (v1).

  filter SRC_RES DST_RES           copy an AAR's res, rewritten into what aapt v1 accepts
  public OUT RJAVA... -- RES...    write the public.xml that pins every entry of the given R classes
                                   and one resource of every other type at a free type id
  missing PUBLIC RES...            print the pinned names that no res dir defines
  compare GIVEN GENERATED          print the entries of the given R.java that the generated one lacks
                                   or numbers differently
"""
import os
import re
import shutil
import sys
import xml.etree.ElementTree as ET

MACRO = re.compile(r'[ \t]*<macro name="([^"]+)">(.*?)</macro>\n?', re.S)
PERCENT_DIMEN = re.compile(r'<dimen name="([^"]+)">([^<]*%)</dimen>')
NEW_QUALIFIER = re.compile(r'-v(\d+)(-|$)')


def filter_res(src, dst):
    macros, fractions = {}, set()
    for d in os.listdir(src):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                with open(os.path.join(src, d, f), encoding='utf-8') as fh:
                    text = fh.read()
                macros.update(MACRO.findall(text))
                fractions.update(name for name, _ in PERCENT_DIMEN.findall(text))

    def expand(text):
        for _ in range(10):
            new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
            if new == text:
                break
            text = new
        return re.sub(r'@dimen/([A-Za-z0-9_.]+)\b',
                      lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)

    for d in sorted(os.listdir(src)):
        m = NEW_QUALIFIER.search(d)
        if m and int(m.group(1)) >= 31:
            continue  # their @android colours and attrs are newer than framework-res (API 29)
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            s, t = os.path.join(src, d, f), os.path.join(dst, d, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, t)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            text = expand(MACRO.sub('', text))
            if d.startswith('values'):
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<attr\b[^>]*>',
                              lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0))
                              if 'name="android:' in m.group(0) else m.group(0), text)
                text = PERCENT_DIMEN.sub(r'<item name="\1" type="fraction">\2</item>', text)
            elif d.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            with open(t, 'w', encoding='utf-8') as fh:
                fh.write(text)


VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'bool': 'bool', 'integer': 'integer',
              'style': 'style', 'attr': 'attr', 'plurals': 'plurals', 'string-array': 'array',
              'integer-array': 'array', 'array': 'array', 'fraction': 'fraction', 'drawable': 'drawable',
              'id': 'id'}


def resources(res_dirs):
    """{type: set(names)} of everything the res dirs define (ids: those declared in values only)."""
    found = {}
    for res in res_dirs:
        if not os.path.isdir(res):
            continue
        for d in os.listdir(res):
            kind = d.split('-')[0]
            for f in os.listdir(os.path.join(res, d)):
                path = os.path.join(res, d, f)
                if kind != 'values':
                    found.setdefault(kind, set()).add(f.split('.')[0])
                    continue
                if not f.endswith('.xml'):
                    continue
                for el in ET.parse(path).getroot():
                    if el.tag == 'declare-styleable':
                        for a in el.iter('attr'):
                            if ':' not in a.get('name'):
                                found.setdefault('attr', set()).add(a.get('name'))
                        continue
                    if el.tag == 'public' or not isinstance(el.tag, str):
                        continue
                    kind_of = el.get('type') if el.tag == 'item' else VALUE_TAGS.get(el.tag)
                    if kind_of and el.get('name') and ':' not in el.get('name'):
                        found.setdefault(kind_of, set()).add(el.get('name'))
    return found


def read_r(path):
    """[(type, name, id)] of the int fields of an R.java."""
    out, kind = [], None
    with open(path, encoding='utf-8') as fh:
        for line in fh:
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                out.append((kind, m.group(1), int(m.group(2), 0)))
    return out


# type ids that aapt2 gave the given R classes' types; the other types get free ones (0x01 must be attr or empty)
FREE_TYPE_IDS = {'animator': 0x02, 'bool': 0x04, 'integer': 0x0a, 'interpolator': 0x0b, 'menu': 0x0e,
                 'plurals': 0x10, 'raw': 0x11}


def public(out, rjavas, res_dirs):
    found = resources(res_dirs)
    entries = {}
    for r in rjavas:
        for kind, name, rid in read_r(r):
            names = found.get(kind, set())
            real = name
            if name not in names:
                dotted = [n for n in names if n.replace('.', '_') == name]
                if dotted:
                    real = dotted[0]
            entries[(kind, real)] = rid
    used = {rid >> 16 & 0xff for rid in entries.values()}
    kinds = {k for k, _ in entries}
    free = (i for i in range(0x02, 0x80) if i not in used and i not in FREE_TYPE_IDS.values())
    for kind in sorted(found):
        if kind in kinds or not found[kind]:
            continue
        tid = FREE_TYPE_IDS.get(kind) or next(free)
        entries[(kind, sorted(found[kind])[0])] = 0x7f000000 | tid << 16
    with open(out, 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n'
                 '<!-- Generated by build/restool.py from the given R classes (com.fenvebex.mergeImages.R,\n'
                 '     androidx.cardview.R): keeps their ids under aapt v1, and pins one resource of every other\n'
                 '     type at a free type id. Regenerate it as build/resources.sh says, do not edit. -->\n'
                 '<resources>\n')
        for (kind, name), rid in sorted(entries.items(), key=lambda e: (e[1], e[0])):
            fh.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, name, rid))
        fh.write('</resources>\n')


def missing(public_xml, res_dirs):
    found = resources(res_dirs)
    bad = 0
    for el in ET.parse(public_xml).getroot():
        if el.get('name') not in found.get(el.get('type'), ()):
            print('  missing %s/%s (%s)' % (el.get('type'), el.get('name'), el.get('id')))
            bad += 1
    return bad


def compare(given, generated):
    have = {(k, n): i for k, n, i in read_r(generated)}
    bad = 0
    for kind, name, rid in read_r(given):
        got = have.get((kind, name))
        if got != rid:
            print('  R.%s.%s: given 0x%08x, aapt %s' % (kind, name, rid, 'none' if got is None else '0x%08x' % got))
            bad += 1
    return bad


if __name__ == '__main__':
    cmd, args = sys.argv[1], sys.argv[2:]
    if cmd == 'filter':
        filter_res(*args)
    elif cmd == 'public':
        sep = args.index('--')
        public(args[0], args[1:sep], args[sep + 1:])
    elif cmd == 'missing':
        sys.exit(1 if missing(args[0], args[1:]) else 0)
    elif cmd == 'compare':
        sys.exit(1 if compare(*args) else 0)
