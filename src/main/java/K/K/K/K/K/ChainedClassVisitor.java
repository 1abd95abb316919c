package K.K.K.K.K;

public abstract class ChainedClassVisitor {
    protected final int api;

    protected ChainedClassVisitor delegate;

    // Unpacks the encoded string table: each chunk is prefixed by its length and every char
    // is XORed with a seed and a seven-entry key.
    static {
        String[] strings = new String[8];
        int count = 0;

        String packed = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0000\u0001\u0000\u0001\u0000";
        int packedLength = packed.length();
        char chunkLength = 16;
        int position = -1;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 50;
                        break;
                    case 1:
                        key = 71;
                        break;
                    case 2:
                        key = 71;
                        break;
                    case 3:
                        key = 94;
                        break;
                    case 4:
                        key = 30;
                        break;
                    case 5:
                        key = 121;
                        break;
                    default:
                        key = 97;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (124 ^ key));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            break;
        }

        String secondPacked = "\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0000\u0001\u0000\u0001\u0000";
        int secondPackedLength = secondPacked.length();
        char secondChunkLength = '!';
        int secondPosition = -1;
        while (true) {
            secondPosition++;
            char[] chars = secondPacked.substring(secondPosition, secondPosition + secondChunkLength).toCharArray();
            int index = 0;
            do {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 50;
                        break;
                    case 1:
                        key = 71;
                        break;
                    case 2:
                        key = 71;
                        break;
                    case 3:
                        key = 94;
                        break;
                    case 4:
                        key = 30;
                        break;
                    case 5:
                        key = 121;
                        break;
                    default:
                        key = 97;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (17 ^ key));
                index++;
            } while (index < chars.length);
            strings[count++] = new String(chars).intern();
            if ((secondPosition += secondChunkLength) < secondPackedLength) {
                secondChunkLength = secondPacked.charAt(secondPosition);
                continue;
            }
            break;
        }

        encodedStrings = strings;
        decodedStrings = new String[8];
    }

    /**
     * Constructs a new {@link ChainedClassVisitor}.
     *
     * @param api the ASM API version implemented by this visitor. Must be one of the supported
     *            API versions.
     */
    protected ChainedClassVisitor(final int api) throws Throwable {
        this(api, null);
    }

    /**
     * Constructs a new {@link ChainedClassVisitor}.
     *
     * @param api             the ASM API version implemented by this visitor. Must be one of the
     *                        supported API versions.
     * @param classVisitor    the class visitor to which this visitor must delegate method calls. May be
     *                        {@literal null}.
     */
    protected ChainedClassVisitor(final int api, final ChainedClassVisitor classVisitor) throws Throwable {
        // accepted API versions: 9 down to 4 (shifted left by 16) and the experimental version
        if (api != 589824
                && api != 524288
                && api != 458752
                && api != 393216
                && api != 327680
                && api != 262144
                && api != 17432576) {
            throw new IllegalArgumentException(
                    decodeString(-1866961080 - -32365, 1866961080 - 13012, (int) 58340968814666L) + api);
        }
        if (api == 17432576) {
            ExperimentalApi.check(this);
        }
        this.api = api;
        this.delegate = classVisitor;
    }

    public void visit(
            final int version,
            final int access,
            final String name,
            final String signature,
            final String superName,
            final String[] interfaces) throws Exception {
        if (api < 524288 && (access & 0x10000) != 0) {
            throw new UnsupportedOperationException(
                    decodeString(649845060 - (char) -20037, -649845060 - -(char) -27046, (int) 15148999447159L));
        }
        if (delegate != null) {
            delegate.visit(version, access, name, signature, superName, interfaces);
        }
    }

    public void visitSource(final String file, final String debug) throws Exception {
        if (delegate != null) {
            delegate.visitSource(file, debug);
        }
    }

    public ModuleVisitor visitModule(final String name, final int access, final String version) throws Throwable {
        if (api < 393216) {
            throw new UnsupportedOperationException(decodeString(-1673501760 + -(char) -30667,
                    -1673501760 + -(char) -29999, (int) 55321800207990L));
        }
        return delegate == null ? null : delegate.visitModule(name, access, version);
    }

    public void visitNestHost(final String nestHost) {
        if (api < 458752) {
            throw new UnsupportedOperationException(
                    decodeString(1603510380 - 4654, 1603510380 + 1206, (int) 87309698710466L));
        }
        if (delegate != null) {
            delegate.visitNestHost(nestHost);
        }
    }

    public void visitOuterClass(final String owner, final String name, final String descriptor) throws Exception {
        if (delegate != null) {
            delegate.visitOuterClass(owner, name, descriptor);
        }
    }

    public AnnotationVisitor visitAnnotation(final String descriptor, final boolean visible) throws Throwable {
        return delegate == null ? null : delegate.visitAnnotation(descriptor, visible);
    }

    public AnnotationVisitor visitTypeAnnotation(
            final int typeRef, final TypePath typePath, final String descriptor, final boolean visible)
            throws Throwable {
        if (api < 327680) {
            throw new UnsupportedOperationException(decodeString(1180547490 + (char) -8345,
                    1180547490 + (char) -10699, (int) 109290918423794L));
        }
        return delegate == null
                ? null
                : delegate.visitTypeAnnotation(typeRef, typePath, descriptor, visible);
    }

    public void visitAttribute(final Attribute attribute) {
        if (delegate != null) {
            delegate.visitAttribute(attribute);
        }
    }

    public void visitNestMember(final String nestMember) throws Exception {
        if (api < 458752) {
            throw new UnsupportedOperationException(
                    decodeString(1237169730 - 31003, 1237169730 - (char) -27016, (int) 124662662891741L));
        }
        if (delegate != null) {
            delegate.visitNestMember(nestMember);
        }
    }

    public void visitPermittedSubclass(final String permittedSubclass) throws Exception {
        if (api < 589824) {
            throw new UnsupportedOperationException(decodeString(1681103820 + (char) -4429,
                    1681103820 + (char) -2612, (int) 43986441256838L));
        }
        if (delegate != null) {
            delegate.visitPermittedSubclass(permittedSubclass);
        }
    }

    public void visitInnerClass(
            final String name, final String outerName, final String innerName, final int access)
            throws Exception {
        if (delegate != null) {
            delegate.visitInnerClass(name, outerName, innerName, access);
        }
    }

    public RecordComponentVisitor visitRecordComponent(
            final String name, final String descriptor, final String signature) throws Throwable {
        if (api < 524288) {
            throw new UnsupportedOperationException(decodeString(716559690 - (char) -29477,
                    716559690 - (char) -18500, (int) 135678733417879L));
        }
        return delegate == null
                ? null
                : delegate.visitRecordComponent(name, descriptor, signature);
    }

    public FieldVisitor visitField(
            final int access,
            final String name,
            final String descriptor,
            final String signature,
            final Object value) throws Throwable {
        return delegate == null
                ? null
                : delegate.visitField(access, name, descriptor, signature, value);
    }

    public MethodVisitor visitMethod(
            final int access,
            final String name,
            final String descriptor,
            final String signature,
            final String[] exceptions) throws Throwable {
        return delegate == null
                ? null
                : delegate.visitMethod(access, name, descriptor, signature, exceptions);
    }

    public void visitEnd() {
        if (delegate != null) {
            delegate.visitEnd();
        }
    }

    private static final String[] encodedStrings;
    private static final String[] decodedStrings;

    // Decodes the table entry selected by the keys and caches the result.
    private static String decodeString(int indexKey, int maskKey, int seed) {
        int index = (indexKey ^ seed ^ 13823) & 65535;
        if (decodedStrings[index] != null) {
            return decodedStrings[index];
        }
        char[] chars = encodedStrings[index].toCharArray();
        int firstChar = chars[0] & 255;
        int shiftValue;
        switch (firstChar) {
            case 0:
                shiftValue = 215;
                break;
            case 1:
                shiftValue = 73;
                break;
            case 2:
                shiftValue = 99;
                break;
            case 3:
                shiftValue = 224;
                break;
            case 4:
                shiftValue = 155;
                break;
            case 5:
                shiftValue = 28;
                break;
            case 6:
                shiftValue = 118;
                break;
            case 7:
                shiftValue = 78;
                break;
            case 8:
                shiftValue = 104;
                break;
            case 9:
                shiftValue = 131;
                break;
            case 10:
                shiftValue = 11;
                break;
            case 11:
                shiftValue = 240;
                break;
            case 12:
                shiftValue = 72;
                break;
            case 13:
                shiftValue = 92;
                break;
            case 14:
                shiftValue = 86;
                break;
            case 15:
                shiftValue = 220;
                break;
            case 16:
                shiftValue = 244;
                break;
            case 17:
                shiftValue = 192;
                break;
            case 18:
                shiftValue = 6;
                break;
            case 19:
                shiftValue = 96;
                break;
            case 20:
                shiftValue = 36;
                break;
            case 21:
                shiftValue = 77;
                break;
            case 22:
                shiftValue = 160;
                break;
            case 23:
                shiftValue = 202;
                break;
            case 24:
                shiftValue = 98;
                break;
            case 25:
                shiftValue = 21;
                break;
            case 26:
                shiftValue = 112;
                break;
            case 27:
                shiftValue = 83;
                break;
            case 28:
                shiftValue = 62;
                break;
            case 29:
                shiftValue = 7;
                break;
            case 30:
                shiftValue = 71;
                break;
            case 31:
                shiftValue = 119;
                break;
            case 32:
                shiftValue = 235;
                break;
            case 33:
                shiftValue = 4;
                break;
            case 34:
                shiftValue = 197;
                break;
            case 35:
                shiftValue = 81;
                break;
            case 36:
                shiftValue = 250;
                break;
            case 37:
                shiftValue = 246;
                break;
            case 38:
                shiftValue = 137;
                break;
            case 39:
                shiftValue = 167;
                break;
            case 40:
                shiftValue = 245;
                break;
            case 41:
                shiftValue = 157;
                break;
            case 42:
                shiftValue = 60;
                break;
            case 43:
                shiftValue = 243;
                break;
            case 44:
                shiftValue = 185;
                break;
            case 45:
                shiftValue = 82;
                break;
            case 46:
                shiftValue = 20;
                break;
            case 47:
                shiftValue = 45;
                break;
            case 48:
                shiftValue = 190;
                break;
            case 49:
                shiftValue = 154;
                break;
            case 50:
                shiftValue = 196;
                break;
            case 51:
                shiftValue = 141;
                break;
            case 52:
                shiftValue = 161;
                break;
            case 53:
                shiftValue = 166;
                break;
            case 54:
                shiftValue = 91;
                break;
            case 55:
                shiftValue = 51;
                break;
            case 56:
                shiftValue = 221;
                break;
            case 57:
                shiftValue = 254;
                break;
            case 58:
                shiftValue = 193;
                break;
            case 59:
                shiftValue = 147;
                break;
            case 60:
                shiftValue = 200;
                break;
            case 61:
                shiftValue = 158;
                break;
            case 62:
                shiftValue = 10;
                break;
            case 63:
                shiftValue = 35;
                break;
            case 64:
                shiftValue = 212;
                break;
            case 65:
                shiftValue = 1;
                break;
            case 66:
                shiftValue = 172;
                break;
            case 67:
                shiftValue = 14;
                break;
            case 68:
                shiftValue = 68;
                break;
            case 69:
                shiftValue = 249;
                break;
            case 70:
                shiftValue = 33;
                break;
            case 71:
                shiftValue = 226;
                break;
            case 72:
                shiftValue = 169;
                break;
            case 73:
                shiftValue = 134;
                break;
            case 74:
                shiftValue = 41;
                break;
            case 75:
                shiftValue = 199;
                break;
            case 76:
                shiftValue = 124;
                break;
            case 77:
                shiftValue = 59;
                break;
            case 78:
                shiftValue = 177;
                break;
            case 79:
                shiftValue = 241;
                break;
            case 80:
                shiftValue = 37;
                break;
            case 81:
                shiftValue = 9;
                break;
            case 82:
                shiftValue = 115;
                break;
            case 83:
                shiftValue = 84;
                break;
            case 84:
                shiftValue = 219;
                break;
            case 85:
                shiftValue = 17;
                break;
            case 86:
                shiftValue = 16;
                break;
            case 87:
                shiftValue = 201;
                break;
            case 88:
                shiftValue = 74;
                break;
            case 89:
                shiftValue = 49;
                break;
            case 90:
                shiftValue = 223;
                break;
            case 91:
                shiftValue = 57;
                break;
            case 92:
                shiftValue = 233;
                break;
            case 93:
                shiftValue = 133;
                break;
            case 94:
                shiftValue = 171;
                break;
            case 95:
                shiftValue = 44;
                break;
            case 96:
                shiftValue = 148;
                break;
            case 97:
                shiftValue = 58;
                break;
            case 98:
                shiftValue = 52;
                break;
            case 99:
                shiftValue = 66;
                break;
            case 100:
                shiftValue = 139;
                break;
            case 101:
                shiftValue = 103;
                break;
            case 102:
                shiftValue = 108;
                break;
            case 103:
                shiftValue = 111;
                break;
            case 104:
                shiftValue = 198;
                break;
            case 105:
                shiftValue = 18;
                break;
            case 106:
                shiftValue = 61;
                break;
            case 107:
                shiftValue = 230;
                break;
            case 108:
                shiftValue = 39;
                break;
            case 109:
                shiftValue = 242;
                break;
            case 110:
                shiftValue = 54;
                break;
            case 111:
                shiftValue = 8;
                break;
            case 112:
                shiftValue = 13;
                break;
            case 113:
                shiftValue = 53;
                break;
            case 114:
                shiftValue = 40;
                break;
            case 115:
                shiftValue = 207;
                break;
            case 116:
                shiftValue = 76;
                break;
            case 117:
                shiftValue = 210;
                break;
            case 118:
                shiftValue = 34;
                break;
            case 119:
                shiftValue = 24;
                break;
            case 120:
                shiftValue = 85;
                break;
            case 121:
                shiftValue = 175;
                break;
            case 122:
                shiftValue = 140;
                break;
            case 123:
                shiftValue = 123;
                break;
            case 124:
                shiftValue = 105;
                break;
            case 125:
                shiftValue = 102;
                break;
            case 126:
                shiftValue = 95;
                break;
            case 127:
                shiftValue = 156;
                break;
            case 128:
                shiftValue = 145;
                break;
            case 129:
                shiftValue = 186;
                break;
            case 130:
                shiftValue = 239;
                break;
            case 131:
                shiftValue = 217;
                break;
            case 132:
                shiftValue = 182;
                break;
            case 133:
                shiftValue = 32;
                break;
            case 134:
                shiftValue = 65;
                break;
            case 135:
                shiftValue = 213;
                break;
            case 136:
                shiftValue = 126;
                break;
            case 137:
                shiftValue = 138;
                break;
            case 138:
                shiftValue = 5;
                break;
            case 139:
                shiftValue = 165;
                break;
            case 140:
                shiftValue = 203;
                break;
            case 141:
                shiftValue = 46;
                break;
            case 142:
                shiftValue = 173;
                break;
            case 143:
                shiftValue = 206;
                break;
            case 144:
                shiftValue = 93;
                break;
            case 145:
                shiftValue = 209;
                break;
            case 146:
                shiftValue = 89;
                break;
            case 147:
                shiftValue = 15;
                break;
            case 148:
                shiftValue = 47;
                break;
            case 149:
                shiftValue = 227;
                break;
            case 150:
                shiftValue = 26;
                break;
            case 151:
                shiftValue = 136;
                break;
            case 152:
                shiftValue = 191;
                break;
            case 153:
                shiftValue = 114;
                break;
            case 154:
                shiftValue = 127;
                break;
            case 155:
                shiftValue = 187;
                break;
            case 156:
                shiftValue = 30;
                break;
            case 157:
                shiftValue = 67;
                break;
            case 158:
                shiftValue = 248;
                break;
            case 159:
                shiftValue = 75;
                break;
            case 160:
                shiftValue = 168;
                break;
            case 161:
                shiftValue = 247;
                break;
            case 162:
                shiftValue = 181;
                break;
            case 163:
                shiftValue = 87;
                break;
            case 164:
                shiftValue = 189;
                break;
            case 165:
                shiftValue = 234;
                break;
            case 166:
                shiftValue = 50;
                break;
            case 167:
                shiftValue = 183;
                break;
            case 168:
                shiftValue = 116;
                break;
            case 169:
                shiftValue = 211;
                break;
            case 170:
                shiftValue = 150;
                break;
            case 171:
                shiftValue = 12;
                break;
            case 172:
                shiftValue = 117;
                break;
            case 173:
                shiftValue = 205;
                break;
            case 174:
                shiftValue = 228;
                break;
            case 175:
                shiftValue = 132;
                break;
            case 176:
                shiftValue = 31;
                break;
            case 177:
                shiftValue = 55;
                break;
            case 178:
                shiftValue = 151;
                break;
            case 179:
                shiftValue = 180;
                break;
            case 180:
                shiftValue = 236;
                break;
            case 181:
                shiftValue = 120;
                break;
            case 182:
                shiftValue = 153;
                break;
            case 183:
                shiftValue = 232;
                break;
            case 184:
                shiftValue = 128;
                break;
            case 185:
                shiftValue = 195;
                break;
            case 186:
                shiftValue = 106;
                break;
            case 187:
                shiftValue = 27;
                break;
            case 188:
                shiftValue = 255;
                break;
            case 189:
                shiftValue = 48;
                break;
            case 190:
                shiftValue = 251;
                break;
            case 191:
                shiftValue = 237;
                break;
            case 192:
                shiftValue = 179;
                break;
            case 193:
                shiftValue = 208;
                break;
            case 194:
                shiftValue = 56;
                break;
            case 195:
                shiftValue = 184;
                break;
            case 196:
                shiftValue = 159;
                break;
            case 197:
                shiftValue = 69;
                break;
            case 198:
                shiftValue = 122;
                break;
            case 199:
                shiftValue = 0;
                break;
            case 200:
                shiftValue = 2;
                break;
            case 201:
                shiftValue = 100;
                break;
            case 202:
                shiftValue = 174;
                break;
            case 203:
                shiftValue = 163;
                break;
            case 204:
                shiftValue = 94;
                break;
            case 205:
                shiftValue = 22;
                break;
            case 206:
                shiftValue = 97;
                break;
            case 207:
                shiftValue = 42;
                break;
            case 208:
                shiftValue = 121;
                break;
            case 209:
                shiftValue = 194;
                break;
            case 210:
                shiftValue = 218;
                break;
            case 211:
                shiftValue = 79;
                break;
            case 212:
                shiftValue = 149;
                break;
            case 213:
                shiftValue = 176;
                break;
            case 214:
                shiftValue = 80;
                break;
            case 215:
                shiftValue = 110;
                break;
            case 216:
                shiftValue = 90;
                break;
            case 217:
                shiftValue = 135;
                break;
            case 218:
                shiftValue = 170;
                break;
            case 219:
                shiftValue = 216;
                break;
            case 220:
                shiftValue = 125;
                break;
            case 221:
                shiftValue = 252;
                break;
            case 222:
                shiftValue = 143;
                break;
            case 223:
                shiftValue = 3;
                break;
            case 224:
                shiftValue = 109;
                break;
            case 225:
                shiftValue = 204;
                break;
            case 226:
                shiftValue = 43;
                break;
            case 227:
                shiftValue = 144;
                break;
            case 228:
                shiftValue = 38;
                break;
            case 229:
                shiftValue = 64;
                break;
            case 230:
                shiftValue = 107;
                break;
            case 231:
                shiftValue = 19;
                break;
            case 232:
                shiftValue = 231;
                break;
            case 233:
                shiftValue = 214;
                break;
            case 234:
                shiftValue = 164;
                break;
            case 235:
                shiftValue = 238;
                break;
            case 236:
                shiftValue = 142;
                break;
            case 237:
                shiftValue = 178;
                break;
            case 238:
                shiftValue = 146;
                break;
            case 239:
                shiftValue = 225;
                break;
            case 240:
                shiftValue = 101;
                break;
            case 241:
                shiftValue = 88;
                break;
            case 242:
                shiftValue = 129;
                break;
            case 243:
                shiftValue = 25;
                break;
            case 244:
                shiftValue = 29;
                break;
            case 245:
                shiftValue = 229;
                break;
            case 246:
                shiftValue = 63;
                break;
            case 247:
                shiftValue = 188;
                break;
            case 248:
                shiftValue = 162;
                break;
            case 249:
                shiftValue = 222;
                break;
            case 250:
                shiftValue = 113;
                break;
            case 251:
                shiftValue = 70;
                break;
            case 252:
                shiftValue = 253;
                break;
            case 253:
                shiftValue = 152;
                break;
            case 254:
                shiftValue = 130;
                break;
            default:
                shiftValue = 23;
                break;
        }
        int shift = shiftValue;
        int lowMask = (maskKey ^ seed) & 255;
        lowMask = lowMask - shift;
        lowMask = lowMask < 0 ? lowMask + 256 : lowMask;
        int combinedMask = (maskKey ^ seed) & 65535;
        int highMask = combinedMask >>> 8;
        highMask = highMask - shift;
        highMask = highMask < 0 ? highMask + 256 : highMask;
        for (int i = 0; i < chars.length; ++i) {
            if ((i % 2) == 0) {
                chars[i] = (char) (chars[i] ^ lowMask);
                lowMask = ((lowMask >>> 3) | (lowMask << 5));
                lowMask ^= chars[i];
                lowMask &= 255;
            } else {
                chars[i] = (char) (chars[i] ^ highMask);
                highMask = ((highMask >>> 3) | (highMask << 5));
                highMask ^= chars[i];
                highMask &= 255;
            }
        }
        decodedStrings[index] = new String(chars).intern();
        return decodedStrings[index];
    }

}
