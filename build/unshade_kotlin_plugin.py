#!/usr/bin/env python3
"""Build step run by Maven at generate-sources (see pom.xml).

Maven Central serves Kotlin compiler plugins (here kotlin-parcelize-compiler) built against the
relocated kotlin-compiler-embeddable (org.jetbrains.kotlin.com.intellij), while kotlin-maven-plugin
runs the plain kotlin-compiler (com.intellij). Rewrites the class files' constant pools so that
the plugin names com.intellij, and writes the jar that -Xplugin names. Usage: IN.jar OUT.jar
"""
import struct, sys, zipfile

OLD, NEW = b'org/jetbrains/kotlin/com/intellij/', b'com/intellij/'
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, index = [data[:10]], 10, 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].replace(OLD, NEW).replace(OLD.replace(b'/', b'.'), NEW.replace(b'/', b'.'))
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + length
        else:
            out.append(data[pos:pos + 1 + SIZES[tag]])
            pos += 1 + SIZES[tag]
        index += 2 if tag in (5, 6) else 1
    out.append(data[pos:])
    return b''.join(out)


if __name__ == '__main__':
    with zipfile.ZipFile(sys.argv[1]) as src, zipfile.ZipFile(sys.argv[2], 'w', zipfile.ZIP_DEFLATED) as dst:
        for item in src.infolist():
            data = src.read(item.filename)
            dst.writestr(item.filename, rewrite(data) if item.filename.endswith('.class') else data)
