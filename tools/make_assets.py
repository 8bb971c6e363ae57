#!/usr/bin/env python3
"""Writes the game's placeholder content into src/main/assets: data/levels.bin, data/data.bin,
data/strings.bin, the sprite and menu images <id>.png, the font images fonts/<id>.png and the
sounds sounds/<id>.mid. Run from anywhere: python3 tools/make_assets.py (the fonts need Debian's
fonts-dejavu-core and python3-pil)

Formats (all big-endian): see Variables.loadArrays and the AbstractCanvas readers (an array is an
int length then its elements, nested arrays in turn; a section is a short count then its arrays),
ResourceManager.loadStrings (25 zero header bytes leave the bytes as they are). The group list and
size of each sprite type are read from the Create* calls in src/main/java, so every type the code
can build has its group list, and every animatable type its sprite, animations and image.
"""
import math, os, re, struct, zlib
from PIL import Image, ImageDraw, ImageFont

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, 'src', 'main', 'assets')
P = 2880  # fixed point one

# ---- what the code says about sprite types --------------------------------------------------
src = ''
for d, _, fs in os.walk(os.path.join(ROOT, 'src', 'main', 'java')):
    src += ''.join(open(os.path.join(d, f), encoding='utf-8').read() for f in fs if f.endswith('.java'))
slot_type, anim_size = {}, {}  # Short[slot] -> type; animatable type -> (w, h) whole units
for m in re.finditer(r'Create(Animatable|OnlyCanvas|Controller)\(\s*Variables\.__arraydataShort\[(\d+)\]\s*(?:,\s*(?:\(short\))?(\d+)\s*,[^,]+,([^,]+),([^,]+))?', src):
    if m.group(1) == 'Animatable':
        t = int(m.group(3))
        anim_size[t] = tuple(max(1, math.prod(int(n, 0) for n in g.split('*')) // P) for g in m.group(4, 5))  # 0x00024900, 2880*72
    else:  # canvas-only and controller types are the case label the call sits under
        t = int(re.findall(r'case\s*\(?(\d+)\)?\s*:', src[:m.start()])[-1])
    slot_type[int(m.group(2))] = t
# every literal animation id the code switches to; each animatable type gets all of them
ANIMS = sorted({0} | {int(a) for a in re.findall(r'setAnimationSequence(?:RunOnce)?\([^,]+,[^,]+,\s*(\d+)', src)})

PARENTS = {228: [51], 74: [51], 41: [20]}  # buttons (their creators call _SetType__51), hero (_CollisionWithHero__33)
TOUCH = {228: 0x5, 74: 0x50005, 369: 0x1, 198: 0x9, 199: 0x9}  # down|up; 74 tests both pixel-accurately; 369 (promotion) down; sliders down|drag
CURSOR = 0  # touch cursor sprite type (Int2D[148])
MENU_IMG, FONT_IMG, FONT_INV_IMG = 500, 501, 502

# ---- rooms: records of LevelInitData.createObjects -------------------------------------------
def ctl(t): return [0, t, 0]
def cnv(t, x, y, z=0, init=0): return [2, t, x, y, z, 1, init]
def ani(t, x, y, z=0, a=0, init=1): return [3, t, x, y, z, 1, a, init]
ROOMS = [
    [ctl(1), cnv(3, 182, 392), ani(8, 37, 600)],                                   # 0 loading
    [ani(4, 0, 0), cnv(5, 10, 10), cnv(6, 10, 40), cnv(7, -5, 300), ani(369, 24, 560),
     ani(9, 134, 200), cnv(10, 215, 500)],                                          # 1 splash (369: promotion)
    [cnv(306, 0, 0, init=1), ctl(13), cnv(12, 215, 40), ctl(2)],                    # 2 main menu
    [ctl(15), ctl(2), ani(388, 300, 100), ani(41, 250, 600, init=0), ani(33, 185, 490, init=0),
     ani(97, 420, 600, init=0), cnv(85, 100, 900), ani(228, 40, 800, init=0), ani(74, 300, 800, init=0),
     ani(374, 500, 300, init=0), ani(9, 134, 200), ani(373, 134, 260)],            # 3 game (373 follows 9)
    [ctl(14), ctl(2), ani(196, 200, 400, a=53)],                                    # 4 intro
    [ctl(15), ctl(2), ani(392, 300, 100)],                                          # 5 game
    [ctl(16), ctl(2), cnv(12, 215, 40)],                                            # 6 store
]
def room_anims(r): return [(rec[6] << 16) | rec[1] for rec in ROOMS[r] if rec[0] == 3]

# ---- containers -----------------------------------------------------------------------------
def a1(v, f): return struct.pack('>i%d%s' % (len(v), f), len(v), *v)
def a2(v, f): return struct.pack('>i', len(v)) + b''.join(a1(x, f) for x in v)
def a3(v, f): return struct.pack('>i', len(v)) + b''.join(a2(x, f) for x in v)
def section(rows, enc): return struct.pack('>h', len(rows)) + b''.join(enc(r) for r in rows)

def shape(kind, x, y, w, h, fill, line=0, font=0, align=0, hit=1):
    return [kind, x * P, y * P, w * P, h * P, fill, line, font, align, 0, 0, 0, 0, hit, 0]
def s32(v): return v - (1 << 32) if v >= 1 << 31 else v
def colour(i):  # well spread opaque hues
    h = (i * 0.618034) % 1.0
    r, g, b = (int(255 * (0.5 + 0.5 * math.cos(2 * math.pi * (h + k / 3.0)))) for k in range(3))
    return 0xFF000000 | r << 16 | g << 8 | b

# sprites: one sub-sprite and one image (its own id) per type, shared by all its animations
types = sorted(anim_size.items()) + [(CURSOR, (40, 40))]
sprites = [[t, w, h] for t, (w, h) in types]
subs = [[t, 0, 0, w, h, 0, 0] for t, (w, h) in types]
anims = [[(a << 16) | t, 100, 1] for t, _ in types for a in ANIMS]
anim_subs = [[i] for i in range(len(types)) for _ in ANIMS]

Short = [[slot_type[i]] + PARENTS.get(slot_type[i], []) if i in slot_type else [] for i in range(341)]
Short[316] = Short[319] = Short[321] = [0]  # fonts preloaded for levels 3, 5, 6
Short[340] = [round(1000 * math.sin(math.radians(d))) for d in range(361)]

Int = [[] for _ in range(32)]
for k in list(range(14)) + [15, 25]:  # canvas shape templates: three hitbox rectangles; 4 (labels) starts with a text
    c = s32(colour(k + 7))
    Int[k] = (shape(3, 0, 0, 200, 30, s32(0xFFFFFFFF), hit=0) if k == 4 else shape(1, 0, 0, 48, 48, c, s32(0xFF000000))) \
        + shape(1, 0, 0, 24, 24, c) + shape(1, 24, 24, 24, 24, c)
Int[14], Int[16], Int[17], Int[19], Int[20], Int[22] = room_anims(1), [54, 228], room_anims(3), [], room_anims(5), [318]
Int[24] = [s32(0xC0000000)] * 2
Int[27] = [round(1000 * math.degrees(math.asin(i / 100.0))) for i in range(101)]
Int[28] = [0, 1, 2]  # no in-game menu in the loading room, the splash and the main menu
Int[29] = [TOUCH.get(t + 66, 0) for t in range(327)]
Int[30] = [0x3F] * 393  # every group: variables, membership, init, destroy, collision, conditions
Int[31] = [0] * 392

Int2D = [[] for _ in range(158)]
for k, c in zip(range(133, 139), (0xFF3060C0, 0xFFC03030, 0xFF30C060, 0xFF202020, 0xFFC0C030, 0xFF8030C0)):
    Int2D[k] = [[0, 5, s32(c)]]  # loading and splash canvases: the fill of their first shape
Int2D[126] = Int2D[140] = [[0, 5, s32(0x60000000)], [0, 6, 0]]  # full-screen overlays stay see-through
Int2D[146] = [[k] for k in range(25)]  # badge texts (badges 23 and 24 are unlocked by timers)
Int2D[147] = [[P, P // 5]]  # one promotion placeholder: full width, a fifth of the height
Int2D[148] = [[0, CURSOR, 0, 40 * P, 40 * P]]
FONT = ImageFont.truetype('/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf', 20)  # ascent 19 + descent 5
SPACE = round(FONT.getlength(' '))
Int2D[150] = [[FONT_INV_IMG if f == 1 else FONT_IMG, SPACE, 4 * SPACE, 26] for f in range(43)]  # space, tab, line height
Int2D[151] = [[0] for _ in subs]
Int2D[152] = anims
Int2D[153] = [[0] * 9]
Int2D[154] = [[0, 9, MENU_IMG]]
Int2D[155] = [[3, 3, 32, 32, 0, 0, 1, 32, 32, 1]]  # menu background: 32 px nine-patch tiles
Int2D[156] = [[480, 800, 0]]
Int2D[157] = [[2, 0, 0], [2, 1, 0]]  # two sounds, both of the exclusive (midi) kind: sounds/<n>.mid

# printable ASCII: each glyph's ink, in a cell of the line height (ascender line at its row 1), packed
# in rows into a 256 x 256 atlas (64 uv units a pixel); records: char, advance, ink offset from the
# pen, ink width, then its rectangle u, v, uEnd, vEnd
ATLAS, GLYPHS, x, y = Image.new('L', (256, 256)), [], 0, 0
for c in map(chr, range(32, 127)):
    cell = Image.new('L', (48, 26))
    ImageDraw.Draw(cell).text((12, 1), c, 255, FONT)
    l, _, r, _ = cell.getbbox() or (12, 0, 12, 0)  # the space has no ink
    x, y = (0, y + 26) if x + r - l > 256 else (x, y)
    ATLAS.paste(cell.crop((l, 0, r, 26)), (x, y))
    GLYPHS.append([ord(c), round(FONT.getlength(c)), l - 12, r - l, x * 64, y * 64, (x + r - l) * 64, (y + 26) * 64])
    x += r - l + 1
Int3D = [[[g[:4] for g in GLYPHS]] * 43, [GLYPHS] * 43,
         [[[i] for i in range(9)]]]
Short2D = [anim_subs, subs, sprites]
Short3D = [[[[0, 0, 16384, 16384]] for _ in subs],
           [[[x * 4096, y * 4096, x * 4096 + 4096, y * 4096 + 4096] for y in range(3) for x in range(3)]]]

# ---- files ----------------------------------------------------------------------------------
def write(name, data):
    path = os.path.join(OUT, name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'wb') as f:
        f.write(data)

def png(name, w, h, rows):  # rows: h byte strings of w RGBA pixels
    def chunk(tag, body): return struct.pack('>I', len(body)) + tag + body + struct.pack('>I', zlib.crc32(tag + body))
    raw = b''.join(b'\0' + r for r in rows)
    write(name, b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0))
          + chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b''))
def px(c): return struct.pack('>I', (c << 8 | c >> 24) & 0xFFFFFFFF)  # ARGB -> RGBA bytes

def ellipse(name, w, h, c):  # one solid ellipse filling the frame, clear around it
    rows = []
    for y in range(h):
        dy = (y + 0.5 - h / 2.0) / (h / 2.0)
        half = int(round(w / 2.0 * math.sqrt(max(0.0, 1 - dy * dy))))
        a = max(0, (w - 2 * half) // 2)
        rows.append(b'\0\0\0\0' * a + px(c) * (w - 2 * a) + b'\0\0\0\0' * a)
    png(name, w, h, rows)

def midi(name, note):  # one note of a quarter second
    track = bytes([0, 0xC0, 0, 0, 0x90, note, 100, 0x60, 0x80, note, 0, 0, 0xFF, 0x2F, 0])
    write(name, b'MThd' + struct.pack('>IHHH', 6, 0, 1, 192) + b'MTrk' + struct.pack('>I', len(track)) + track)

write('data/levels.bin', section([[len(r)] + [v for rec in r for v in rec] for r in ROOMS], lambda r: a1(r, 'h')))
write('data/data.bin', section(Short, lambda r: a1(r, 'h')) + section(Int, lambda r: a1(r, 'i'))
      + section(Int2D, lambda r: a2(r, 'i')) + section(Int3D, lambda r: a3(r, 'i'))
      + section(Short2D, lambda r: a2(r, 'h')) + section(Short3D, lambda r: a3(r, 'h')))
texts = ['http://localhost/%d' % i if i in (333, 334) else 'S%d' % i for i in range(335)]
write('data/strings.bin', bytes(25) + struct.pack('>hh', len(texts), 5) + b'UTF-8'
      + b''.join(struct.pack('>h', len(t)) + t.encode() for t in texts))

for t, (w, h) in types:
    ellipse('%d.png' % t, w, h, colour(t))
def tile(x, y): return (y // 32) * 3 + x // 32 if x < 96 and y < 96 else -1  # nine-patch tiles 0..8, 8 the centre
png('%d.png' % MENU_IMG, 128, 128, [b''.join(px({-1: 0, 8: 0xFFB0B0E0}.get(tile(x, y), 0xFF404080)) for x in range(128)) for y in range(128)])
for img, c in ((FONT_IMG, 0xFFFFFF), (FONT_INV_IMG, 0)):  # the DejaVu Sans atlas, its coverage the alpha
    png('fonts/%d.png' % img, 256, 256, [b''.join(px(c | a << 24) for a in ATLAS.tobytes()[y * 256:y * 256 + 256]) for y in range(256)])
midi('sounds/0.mid', 60)
midi('sounds/1.mid', 67)

# cross-promotion (AndroidPromotionsManager): one campaign with one banner, its URL on this machine
write('promotions.json', b'{"campaigns": [{"id": 1, "weight": 1, "url": "http://localhost/promotions?id=1", '
      b'"analyticsId": "promo1", "banners": [{"id": 1, "width": 431, "height": 142}]}]}')
ellipse('promotions/1.png', 431, 142, colour(1))
# the badges AndroidServiceManager enables ([{"name", "title"}]): the two TimerEventHandler unlocks
write('predefined_badges.json', b'[{"name": "my_wings", "title": "my_wings"}, {"name": "big_horn", "title": "big_horn"}]')
