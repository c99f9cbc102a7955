/*
 * Reads a table laid out by offsets in a ByteBuffer. init points the reader at a table position,
 * where an int gives the distance back to its vtable and the vtable's first short gives the
 * vtable's length in bytes. slotOffset looks up a field's offset in that vtable, and vectorPos,
 * vectorLength and vectorTable follow such an offset to a length-prefixed vector. readString
 * follows a relative offset to a length-prefixed UTF-8 string and decodes it. Multi-byte values
 * use the buffer's current byte order.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * 基于 vtable 的表读取器；读字段前先 [init]。
 */
public final class Table {

    public ByteBuffer buffer;

    /** vtable 中该位置记录的字段偏移；超出 vtable 长度时为 0。 */
    public final int slotOffset(int fieldIndex) {
        // fieldIndex is a byte offset inside the vtable, not an ordinal: slotOffset(4) reads the
        // short at vtableStart+4. A result of 0 means the field is absent.
        if (fieldIndex < vtableLength) return buffer.getShort(vtableStart + fieldIndex);
        return 0;
    }

    public int position;
    public int vtableStart;
    public int vtableLength;
    public final Utf8Codec utf8Decoder = Utf8Codec.defaultInstance();

    public final void init(int i, ByteBuffer byteBuffer) {
        buffer = byteBuffer;
        if (byteBuffer != null) {
            position = i;
            // Example: a table at 100 whose int reads 20 has its vtable at 80; a negative int puts
            // the vtable after the table.
            vtableStart = i - byteBuffer.getInt(i);
            vtableLength = buffer.getShort(vtableStart);
        } else {
            // With a null buffer vtableLength is 0, so slotOffset returns 0 for every field
            // without touching the buffer.
            position = 0;
            vtableStart = 0;
            vtableLength = 0;
        }
    }

    /** 读取 offset 处的相对偏移所指向的、带长度前缀的 UTF-8 字符串。 */
    public final String readString(int offset) {
        ByteBuffer buf = this.buffer;
        // offset here is absolute, unlike the arguments to vectorPos and vectorLength, which add
        // position themselves.
        int start = buf.getInt(offset) + offset;
        int length = buf.getInt(start);
        int index = start + 4;
        if (buf.hasArray()) {
            byte[] bytes = buf.array();
            int pos = buf.arrayOffset() + index;
            // ORing the three values gives a negative result when any one of them is negative.
            // That catches a negative position, a negative length or a string running past the
            // array: a 100-byte array with pos 90 and length 20 gives -10 and throws.
            if ((pos | length | bytes.length - pos - length) < 0) {
                throw new ArrayIndexOutOfBoundsException(String.format("buffer length=%d, index=%d, size=%d",
                        Integer.valueOf(bytes.length), Integer.valueOf(pos), Integer.valueOf(length)));
            }
            int end = pos + length;
            // length bytes never produce more than length chars: 1-, 2- and 3-byte sequences give
            // one char each, and 4-byte sequences give two.
            char[] chars = new char[length];
            int count = 0;
            // 先直接拷贝开头的纯 ASCII 部分
            while (pos < end) {
                byte ascii = bytes[pos];
                if (ascii < 0) {
                    break;
                }
                pos++;
                chars[count] = (char) ascii;
                count++;
            }
            while (pos < end) {
                int next = pos + 1;
                byte lead = bytes[pos];
                // A non-negative byte is ASCII; this inner loop copies the whole ASCII run that
                // follows a multi-byte sequence in one pass.
                if (lead >= 0) {
                    int out = count + 1;
                    chars[count] = (char) lead;
                    while (next < end) {
                        byte ascii = bytes[next];
                        if (ascii < 0) {
                            break;
                        }
                        next++;
                        chars[out] = (char) ascii;
                        out++;
                    }
                    count = out;
                    pos = next;
                    continue;
                }
                // 双字节序列
                if (lead < -32) {
                    if (next < end) {
                        pos += 2;
                        Utf8Bytes.decodeTwoBytes(lead, bytes[next], chars, count);
                        count++;
                        continue;
                    }
                    // A sequence cut off by end gets here; the null return is reached only if
                    // Errors.fail returns normally.
                    Errors.fail("Invalid UTF-8");
                    return null;
                }
                // 三字节序列
                if (lead < -16) {
                    if (next < end - 1) {
                        int third = pos + 2;
                        byte second = bytes[next];
                        pos += 3;
                        Utf8Bytes.decodeThreeBytes(lead, second, bytes[third], chars, count);
                        count++;
                        continue;
                    }
                    Errors.fail("Invalid UTF-8");
                    return null;
                }
                // 四字节序列，解出一对代理字符
                if (next >= end - 2) {
                    Errors.fail("Invalid UTF-8");
                    return null;
                }
                byte second = bytes[next];
                int fourth = pos + 3;
                byte third = bytes[pos + 2];
                pos += 4;
                Utf8Bytes.decodeFourBytes(lead, second, third, bytes[fourth], chars, count);
                count += 2;
            }
            return new String(chars, 0, count);
        }
        // Buffers without an accessible array take this path, which repeats the decoding with
        // absolute get calls that leave the buffer's position unchanged.
        if ((index | length | buf.limit() - index - length) < 0) {
            throw new ArrayIndexOutOfBoundsException(String.format("buffer limit=%d, index=%d, limit=%d",
                    Integer.valueOf(buf.limit()), Integer.valueOf(index), Integer.valueOf(length)));
        }
        int end = index + length;
        char[] chars = new char[length];
        int count = 0;
        while (index < end) {
            byte ascii = buf.get(index);
            if (ascii < 0) {
                break;
            }
            index++;
            chars[count] = (char) ascii;
            count++;
        }
        while (index < end) {
            int next = index + 1;
            byte lead = buf.get(index);
            if (lead >= 0) {
                int out = count + 1;
                chars[count] = (char) lead;
                while (next < end) {
                    byte ascii = buf.get(next);
                    if (ascii < 0) {
                        break;
                    }
                    next++;
                    chars[out] = (char) ascii;
                    out++;
                }
                count = out;
                index = next;
                continue;
            }
            if (lead < -32) {
                if (next < end) {
                    index += 2;
                    Utf8Bytes.decodeTwoBytes(lead, buf.get(next), chars, count);
                    count++;
                    continue;
                }
                Errors.fail("Invalid UTF-8");
                return null;
            }
            if (lead < -16) {
                if (next < end - 1) {
                    int third = index + 2;
                    byte second = buf.get(next);
                    index += 3;
                    Utf8Bytes.decodeThreeBytes(lead, second, buf.get(third), chars, count);
                    count++;
                    continue;
                }
                Errors.fail("Invalid UTF-8");
                return null;
            }
            if (next >= end - 2) {
                Errors.fail("Invalid UTF-8");
                return null;
            }
            byte second = buf.get(next);
            int fourth = index + 3;
            byte third = buf.get(index + 2);
            index += 4;
            Utf8Bytes.decodeFourBytes(lead, second, third, buf.get(fourth), chars, count);
            count += 2;
        }
        return new String(chars, 0, count);
    }

    /** 向量数据的起始位置（跳过长度字段）。 */
    public final int vectorPos(int offA) {
        int offBuf = buffer.getInt(offA + position);
        // Example: position 100 and offA 8, with the int at 108 reading 40, put the length at 148
        // and the first element at 152.
        return (offA + position) + offBuf + 4;
    }

    /** 向量的元素个数。 */
    public final int vectorLength(int i) {
        int offBuf = buffer.getInt(i + position);
        // Reads the same int as vectorPos but returns the count stored at the vector's start.
        return buffer.getInt(offBuf + (i + position));
    }

    /** 槽位 4 的表向量中第 i 个表；该字段缺席时为 null。 */
    public Table vectorTable(int i) {
        Table inner = new Table();
        int mid = slotOffset(4);
        if (mid != 0) {
            // Each element is a 4-byte offset relative to the element's own position, added to it
            // to find the inner table; callers must keep i below the vector's length, which is not
            // checked here.
            int mPos = i * 4 + vectorPos(mid);
            int readInt = buffer.getInt(mPos) + mPos;
            ByteBuffer byteBuffer = buffer;
            inner.init(readInt, byteBuffer);
            return inner;
        }
        return null;
    }
}
