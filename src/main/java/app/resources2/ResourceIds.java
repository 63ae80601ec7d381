/*
 * Holds only data: public static final int constants written as small hex literals, and public
 * static final int arrays built from decimal literals, with no methods and no field that reads
 * another. The constants run from 0 to 0x49 (73), and many distinct names carry the same number.
 * Array values fall into two ranges far apart, one from 16842752 to 16844359 and one from
 * 2130968579 to 2130970011. Each non-empty array lists them in strictly ascending order, so any
 * lower-range entries come first. Several arrays repeat single values, or whole runs of values,
 * found in others.
 */
package app.resources2;

/**
 * Declared abstract, so new ResourceIds() does not compile. No constructor is written, though, so
 * the compiler supplies a default one and a subclass can still be declared. Every member is
 * static, so callers reach them through the class name and need no instance.
 */
public abstract class ResourceIds {
	/**
	 * Each of these fields is a static final int set from a constant expression, which makes it a
	 * compile-time constant. javac copies the value into every class that reads it, so a changed
	 * value here only reaches those classes once they are recompiled too. Reading one of these
	 * fields also does not trigger initialization of this class, unlike reading one of the arrays
	 * further down.
	 */
	public static final int constA0 = 0x0000000F;
	/**
	 * Literals are in hex: 0x27 is 2 times 16 plus 7, giving 39, and 0x0F above gives 15. Names do
	 * not determine values; constA1 and constH7 both hold 0x27, so two different names can compare
	 * equal.
	 */
	public static final int constA1 = 0x00000027;
	public static final int constA2 = 0x00000001;
	public static final int constA3 = 0x00000002;
	public static final int constA6 = 0x00000018;
	/**
	 * The uppercase names ending in 7 climb by one with no gap from 0x20 (32) here to 0x39 (57) at
	 * constZ7. That is 57 − 32 + 1 = 26 values, one per letter A to Z.
	 */
	public static final int constA7 = 0x00000020;
	public static final int constB0 = 0x00000010;
	public static final int constB1 = 0x00000028;
	public static final int constB2 = 0x00000002;
	public static final int constB3 = 0x00000003;
	/**
	 * First of many zero-valued constants; constE6, constG, constG1, constG4 and others hold 0
	 * too. Equal compile-time constants count as the same case label, so a single switch cannot
	 * list two of them as separate cases without a duplicate-label compile error.
	 */
	public static final int constB4 = 0x00000000;
	public static final int constB5 = 0x00000002;
	public static final int constB6 = 0x00000019;
	public static final int constB7 = 0x00000021;
	public static final int constC0 = 0x00000011;
	public static final int constC1 = 0x00000029;
	public static final int constC4 = 0x00000001;
	public static final int constC5 = 0x00000003;
	public static final int constC6 = 0x0000001A;
	public static final int constC7 = 0x00000022;
	public static final int constD0 = 0x00000012;
	public static final int constD3 = 0x00000001;
	public static final int constD4 = 0x00000002;
	public static final int constD5 = 0x00000004;
	public static final int constD7 = 0x00000023;
	public static final int constE0 = 0x00000013;
	public static final int constE3 = 0x00000002;
	public static final int constE5 = 0x00000005;
	/**
	 * Drops back to 0 after constC6 held 0x1A (26). The digit-6 names then count up again: constF6
	 * is 1, constG6 is 2, up to constO6 at 0x0A, so names sharing a digit do not form one series.
	 */
	public static final int constE6 = 0x00000000;
	public static final int constE7 = 0x00000024;
	public static final int constF0 = 0x00000014;
	public static final int constF3 = 0x00000003;
	public static final int constF5 = 0x00000006;
	public static final int constF6 = 0x00000001;
	public static final int constF7 = 0x00000025;
	/**
	 * The uppercase names with no digit run from 0 here up by one per letter to 0x13 at constZ. Z
	 * is 19 letters after G, and 0x13 is 19.
	 */
	public static final int constG = 0x00000000;
	public static final int constG0 = 0x00000015;
	public static final int constG1 = 0x00000000;
	public static final int constG3 = 0x00000004;
	public static final int constG4 = 0x00000000;
	public static final int constG6 = 0x00000002;
	public static final int constG7 = 0x00000026;
	public static final int constH = 0x00000001;
	/**
	 * The digit-0 names from constA0 to constG0 climb by one from 0x0F to 0x15, but this one is
	 * 0x17. The value 0x16 (22) between them is held by constLowerC0 instead, so a value cannot be
	 * inferred from a name's neighbours.
	 */
	public static final int constH0 = 0x00000017;
	public static final int constH1 = 0x00000001;
	public static final int constH3 = 0x00000005;
	public static final int constH4 = 0x00000001;
	public static final int constH6 = 0x00000003;
	public static final int constH7 = 0x00000027;
	public static final int constI = 0x00000002;
	public static final int constI3 = 0x00000007;
	public static final int constI4 = 0x00000002;
	public static final int constI6 = 0x00000004;
	public static final int constI7 = 0x00000028;
	public static final int constJ = 0x00000003;
	public static final int constJ1 = 0x00000000;
	public static final int constJ3 = 0x00000008;
	public static final int constJ4 = 0x00000003;
	public static final int constJ5 = 0x00000000;
	public static final int constJ6 = 0x00000005;
	public static final int constJ7 = 0x00000029;
	public static final int constK = 0x00000004;
	public static final int constK1 = 0x00000001;
	public static final int constK3 = 0x00000009;
	public static final int constK4 = 0x00000004;
	public static final int constK5 = 0x00000001;
	public static final int constK6 = 0x00000006;
	public static final int constK7 = 0x0000002A;
	public static final int constL = 0x00000005;
	public static final int constL1 = 0x00000002;
	public static final int constL3 = 0x0000000A;
	public static final int constL5 = 0x00000002;
	public static final int constL6 = 0x00000007;
	public static final int constL7 = 0x0000002B;
	public static final int constM = 0x00000006;
	public static final int constM0 = 0x00000000;
	public static final int constM5 = 0x00000003;
	public static final int constM6 = 0x00000008;
	public static final int constM7 = 0x0000002C;
	public static final int constN = 0x00000007;
	public static final int constN3 = 0x00000000;
	public static final int constN5 = 0x00000004;
	public static final int constN6 = 0x00000009;
	public static final int constN7 = 0x0000002D;
	public static final int constO = 0x00000008;
	public static final int constO3 = 0x00000001;
	public static final int constO5 = 0x00000005;
	public static final int constO6 = 0x0000000A;
	public static final int constO7 = 0x0000002E;
	public static final int constP = 0x00000009;
	public static final int constP0 = 0x00000000;
	public static final int constP3 = 0x00000002;
	public static final int constP5 = 0x00000006;
	/**
	 * 0x0C (12) follows constO6's 0x0A, so 11 is skipped in this digit-6 run. constQ6 then skips
	 * 13 as well by jumping to 0x0E.
	 */
	public static final int constP6 = 0x0000000C;
	public static final int constP7 = 0x0000002F;
	public static final int constQ = 0x0000000A;
	public static final int constQ0 = 0x00000001;
	public static final int constQ3 = 0x00000003;
	public static final int constQ5 = 0x00000007;
	public static final int constQ6 = 0x0000000E;
	public static final int constQ7 = 0x00000030;
	public static final int constR = 0x0000000B;
	public static final int constR0 = 0x00000003;
	public static final int constR3 = 0x00000004;
	public static final int constR5 = 0x00000008;
	public static final int constR7 = 0x00000031;
	public static final int constS = 0x0000000C;
	public static final int constS0 = 0x00000004;
	public static final int constS3 = 0x00000005;
	public static final int constS5 = 0x00000009;
	public static final int constS6 = 0x00000000;
	public static final int constS7 = 0x00000032;
	public static final int constT = 0x0000000D;
	public static final int constT0 = 0x00000005;
	public static final int constT3 = 0x00000006;
	public static final int constT7 = 0x00000033;
	public static final int constU = 0x0000000E;
	public static final int constU0 = 0x00000006;
	public static final int constU3 = 0x00000007;
	public static final int constU6 = 0x00000000;
	public static final int constU7 = 0x00000034;
	public static final int constV = 0x0000000F;
	public static final int constV0 = 0x00000007;
	public static final int constV2 = 0x00000000;
	public static final int constV3 = 0x00000008;
	public static final int constV6 = 0x00000001;
	public static final int constV7 = 0x00000035;
	public static final int constW = 0x00000010;
	public static final int constW0 = 0x00000008;
	public static final int constW2 = 0x00000001;
	public static final int constW3 = 0x00000009;
	public static final int constW6 = 0x00000002;
	public static final int constW7 = 0x00000036;
	public static final int constX = 0x00000011;
	public static final int constX0 = 0x00000009;
	public static final int constX2 = 0x00000002;
	public static final int constX6 = 0x00000003;
	public static final int constX7 = 0x00000037;
	public static final int constY = 0x00000012;
	public static final int constY0 = 0x0000000A;
	public static final int constY2 = 0x00000003;
	public static final int constY6 = 0x00000004;
	public static final int constY7 = 0x00000038;
	public static final int constZ = 0x00000013;
	public static final int constZ0 = 0x0000000B;
	public static final int constZ2 = 0x00000004;
	public static final int constZ3 = 0x00000000;
	public static final int constZ6 = 0x00000005;
	public static final int constZ7 = 0x00000039;
	public static final int constLowerA0 = 0x00000014;
	public static final int constLowerA1 = 0x0000000C;
	public static final int constLowerA3 = 0x00000005;
	public static final int constLowerA4 = 0x00000001;
	public static final int constLowerA7 = 0x00000006;
	/**
	 * Picks up where the uppercase digit-7 run stopped: 0x3A is 58, one past constZ7's 57. The
	 * lowercase digit-8 names then step by one through constLowerD8 at 0x3D (61).
	 */
	public static final int constLowerA8 = 0x0000003A;
	public static final int constLowerB0 = 0x00000015;
	public static final int constLowerB1 = 0x0000000D;
	public static final int constLowerB2 = 0x00000000;
	public static final int constLowerB3 = 0x00000006;
	public static final int constLowerB4 = 0x00000002;
	public static final int constLowerB7 = 0x00000007;
	public static final int constLowerB8 = 0x0000003B;
	public static final int constLowerC0 = 0x00000016;
	public static final int constLowerC1 = 0x0000000E;
	public static final int constLowerC2 = 0x00000001;
	public static final int constLowerC4 = 0x00000003;
	public static final int constLowerC6 = 0x00000000;
	public static final int constLowerC7 = 0x00000008;
	public static final int constLowerC8 = 0x0000003C;
	public static final int constLowerD0 = 0x00000017;
	public static final int constLowerD1 = 0x0000000F;
	public static final int constLowerD3 = 0x00000000;
	public static final int constLowerD4 = 0x00000004;
	public static final int constLowerD6 = 0x00000001;
	public static final int constLowerD7 = 0x00000009;
	public static final int constLowerD8 = 0x0000003D;
	public static final int constLowerE0 = 0x00000018;
	public static final int constLowerE1 = 0x00000010;
	public static final int constLowerE2 = 0x00000000;
	public static final int constLowerE3 = 0x00000001;
	public static final int constLowerE4 = 0x00000006;
	public static final int constLowerE5 = 0x00000000;
	public static final int constLowerE6 = 0x00000002;
	public static final int constLowerE7 = 0x0000000A;
	/**
	 * Jumps to 0x40 (64) from constLowerD8's 0x3D (61), so 62 and 63 belong to none of the digit-8
	 * names. From here the run again rises by one, to 0x49 (73) at constLowerN8, the largest value
	 * among all the int constants.
	 */
	public static final int constLowerE8 = 0x00000040;
	public static final int constLowerF0 = 0x00000019;
	public static final int constLowerF1 = 0x00000011;
	public static final int constLowerF2 = 0x00000001;
	public static final int constLowerF3 = 0x00000002;
	public static final int constLowerF4 = 0x00000007;
	public static final int constLowerF6 = 0x00000003;
	public static final int constLowerF7 = 0x0000000B;
	public static final int constLowerF8 = 0x00000041;
	public static final int constLowerG0 = 0x0000001A;
	public static final int constLowerG1 = 0x00000012;
	public static final int constLowerG2 = 0x00000002;
	public static final int constLowerG3 = 0x00000003;
	public static final int constLowerG4 = 0x00000008;
	public static final int constLowerG6 = 0x00000004;
	public static final int constLowerG7 = 0x0000000C;
	public static final int constLowerG8 = 0x00000042;
	public static final int constLowerH1 = 0x00000013;
	public static final int constLowerH2 = 0x00000003;
	public static final int constLowerH3 = 0x00000004;
	public static final int constLowerH4 = 0x00000009;
	public static final int constLowerH6 = 0x00000005;
	public static final int constLowerH7 = 0x0000000D;
	public static final int constLowerH8 = 0x00000043;
	public static final int constLowerI1 = 0x00000014;
	public static final int constLowerI2 = 0x00000004;
	public static final int constLowerI3 = 0x00000005;
	public static final int constLowerI4 = 0x0000000A;
	public static final int constLowerI5 = 0x00000000;
	public static final int constLowerI6 = 0x00000006;
	public static final int constLowerI7 = 0x0000000E;
	public static final int constLowerI8 = 0x00000044;
	public static final int constLowerJ1 = 0x00000015;
	public static final int constLowerJ2 = 0x00000005;
	public static final int constLowerJ3 = 0x00000006;
	public static final int constLowerJ6 = 0x00000007;
	public static final int constLowerJ7 = 0x0000000F;
	public static final int constLowerJ8 = 0x00000045;
	public static final int constLowerK1 = 0x00000016;
	public static final int constLowerK2 = 0x00000006;
	public static final int constLowerK3 = 0x00000007;
	public static final int constLowerK6 = 0x00000008;
	public static final int constLowerK7 = 0x00000010;
	public static final int constLowerK8 = 0x00000046;
	/**
	 * An uppercase name placed among the lowercase ones. With constM2, constN2 and onward it
	 * counts 0 to 8 one letter at a time, ending at constT2 = 8. constW22, constX22 and constY22
	 * further down hold 0, 1 and 2.
	 */
	public static final int constL2 = 0x00000000;
	public static final int constL0 = 0x00000000;
	public static final int constLowerL1 = 0x00000017;
	public static final int constLowerL2 = 0x00000007;
	public static final int constLowerL3 = 0x00000008;
	public static final int constLowerL4 = 0x00000000;
	public static final int constLowerL5 = 0x00000000;
	public static final int constLowerL6 = 0x00000009;
	public static final int constLowerL7 = 0x00000011;
	public static final int constLowerL8 = 0x00000047;
	public static final int constM2 = 0x00000001;
	/**
	 * From here the lowercase digit-0 names count from 1 up to 0x0E (14) at constLowerZ0. Earlier,
	 * constLowerA0 to constLowerG0 hold the higher values 0x14 to 0x1A, so alphabetical order and
	 * numeric order diverge.
	 */
	public static final int constLowerM0 = 0x00000001;
	public static final int constLowerM1 = 0x00000018;
	public static final int constLowerM2 = 0x00000008;
	public static final int constLowerM3 = 0x00000009;
	public static final int constLowerM4 = 0x00000001;
	public static final int constLowerM6 = 0x0000000A;
	public static final int constLowerM7 = 0x00000012;
	public static final int constLowerM8 = 0x00000048;
	public static final int constN2 = 0x00000002;
	public static final int constLowerN0 = 0x00000002;
	public static final int constLowerN1 = 0x00000019;
	public static final int constLowerN2 = 0x00000009;
	public static final int constLowerN3 = 0x0000000A;
	public static final int constLowerN4 = 0x00000002;
	public static final int constLowerN6 = 0x0000000B;
	public static final int constLowerN7 = 0x00000013;
	public static final int constLowerN8 = 0x00000049;
	public static final int constO2 = 0x00000003;
	public static final int constLowerO0 = 0x00000003;
	public static final int constLowerO1 = 0x0000001A;
	public static final int constLowerO2 = 0x0000000A;
	public static final int constLowerO3 = 0x0000000B;
	public static final int constLowerO4 = 0x00000003;
	public static final int constLowerO6 = 0x0000000C;
	public static final int constLowerO7 = 0x00000014;
	public static final int constP2 = 0x00000004;
	public static final int constLowerP0 = 0x00000004;
	public static final int constLowerP1 = 0x0000001B;
	public static final int constLowerP2 = 0x0000000B;
	public static final int constLowerP3 = 0x0000000C;
	public static final int constLowerP5 = 0x00000000;
	public static final int constLowerP6 = 0x0000000D;
	public static final int constLowerP7 = 0x00000015;
	/**
	 * Returns to 0 after the digit-8 run topped out at 73. constLowerQ8 and constLowerR8 follow
	 * with 1 and 2.
	 */
	public static final int constLowerP8 = 0x00000000;
	public static final int constQ2 = 0x00000005;
	public static final int constLowerQ0 = 0x00000005;
	public static final int constLowerQ1 = 0x0000001C;
	public static final int constLowerQ2 = 0x0000000C;
	public static final int constLowerQ3 = 0x0000000D;
	public static final int constLowerQ4 = 0x00000000;
	public static final int constLowerQ5 = 0x00000001;
	public static final int constLowerQ6 = 0x0000000E;
	public static final int constLowerQ7 = 0x00000016;
	public static final int constLowerQ8 = 0x00000001;
	public static final int constR2 = 0x00000006;
	public static final int constLowerR0 = 0x00000006;
	public static final int constLowerR1 = 0x0000001D;
	/**
	 * 0x0F (15) follows constLowerQ2's 0x0C (12), leaving 13 and 14 out of the lowercase digit-2
	 * series. constLowerS2 resumes one higher, at 0x10.
	 */
	public static final int constLowerR2 = 0x0000000F;
	public static final int constLowerR3 = 0x0000000E;
	public static final int constLowerR4 = 0x00000001;
	public static final int constLowerR5 = 0x00000002;
	public static final int constLowerR6 = 0x0000000F;
	public static final int constLowerR7 = 0x00000017;
	public static final int constLowerR8 = 0x00000002;
	public static final int constS2 = 0x00000007;
	public static final int constLowerS0 = 0x00000007;
	public static final int constLowerS1 = 0x0000001E;
	public static final int constLowerS2 = 0x00000010;
	public static final int constLowerS3 = 0x0000000F;
	public static final int constLowerS5 = 0x00000003;
	public static final int constLowerS6 = 0x00000010;
	public static final int constLowerS7 = 0x00000018;
	public static final int constT2 = 0x00000008;
	public static final int constLowerT0 = 0x00000008;
	public static final int constLowerT1 = 0x0000001F;
	public static final int constLowerT3 = 0x00000010;
	public static final int constLowerT4 = 0x00000000;
	public static final int constLowerT5 = 0x00000004;
	public static final int constLowerT6 = 0x00000011;
	public static final int constLowerT7 = 0x00000019;
	public static final int constLowerU0 = 0x00000009;
	public static final int constLowerU1 = 0x00000020;
	public static final int constLowerU2 = 0x00000000;
	/**
	 * 0x13 (19) follows constLowerT3's 0x10 (16), so 17 and 18 are skipped in the lowercase
	 * digit-3 series.
	 */
	public static final int constLowerU3 = 0x00000013;
	public static final int constLowerU4 = 0x00000001;
	public static final int constLowerU5 = 0x00000005;
	public static final int constLowerU6 = 0x00000012;
	public static final int constLowerU7 = 0x0000001A;
	public static final int constLowerV0 = 0x0000000A;
	public static final int constLowerV1 = 0x00000021;
	public static final int constLowerV3 = 0x00000014;
	public static final int constLowerV5 = 0x00000006;
	public static final int constLowerV6 = 0x00000013;
	public static final int constLowerV7 = 0x0000001B;
	public static final int constW22 = 0x00000000;
	public static final int constLowerW0 = 0x0000000B;
	public static final int constLowerW1 = 0x00000022;
	public static final int constLowerW3 = 0x00000015;
	public static final int constLowerW5 = 0x00000007;
	public static final int constLowerW6 = 0x00000014;
	public static final int constLowerW7 = 0x0000001C;
	public static final int constX22 = 0x00000001;
	public static final int constLowerX0 = 0x0000000C;
	public static final int constLowerX1 = 0x00000023;
	public static final int constLowerX4 = 0x00000000;
	public static final int constLowerX5 = 0x00000008;
	public static final int constLowerX6 = 0x00000015;
	public static final int constLowerX7 = 0x0000001D;
	public static final int constY22 = 0x00000002;
	public static final int constLowerY0 = 0x0000000D;
	public static final int constLowerY1 = 0x00000024;
	public static final int constLowerY3 = 0x00000000;
	public static final int constLowerY4 = 0x00000001;
	public static final int constLowerY5 = 0x00000009;
	public static final int constLowerY6 = 0x00000016;
	public static final int constLowerY7 = 0x0000001E;
	public static final int constLowerZ0 = 0x0000000E;
	public static final int constLowerZ1 = 0x00000025;
	public static final int constLowerZ2 = 0x00000000;
	public static final int constLowerZ3 = 0x00000001;
	public static final int constLowerZ4 = 0x00000002;
	public static final int constLowerZ6 = 0x00000017;
	public static final int constLowerZ7 = 0x0000001F;

	/**
	 * The arrays, unlike the constants, are created when the class is initialized, in declaration
	 * order. Each is built from literals alone, so that order does not affect any contents. final
	 * fixes only which array a field refers to; elements can still be assigned, and because the
	 * field is shared, such a write is seen by every reader. This array holds 29 values, all from
	 * the upper range.
	 */
	public static final int idsA[] = new int[]{
			2130968654, 2130968661, 2130968662, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
			2130968914, 2130968992, 2130969015, 2130969016, 2130969052, 2130969178, 2130969186, 2130969193,
			2130969194, 2130969198, 2130969221, 2130969245, 2130969376, 2130969537, 2130969599, 2130969609,
			2130969610, 2130969747, 2130969751, 2130969893, 2130969907
	};
	/**
	 * A one-element array. Its value 16842931 is also the first entry of idsV1, idsCP2 and idsX4.
	 * Each array is its own object, so writing an element here leaves those three as they are.
	 */
	public static final int idsB[] = new int[]{
			16842931
	};
	/**
	 * Its lone value 16843071 also opens idsCapK0. It appears inside idsQ1, idsR1, idsT1, idsT6
	 * and idsT8 as well.
	 */
	public static final int idsC[] = new int[]{
			16843071
	};
	/**
	 * Empty, so its length is 0: a loop over it runs no times, and idsD[0] throws
	 * ArrayIndexOutOfBoundsException. idsZ is empty too. The two are distinct objects, so idsD ==
	 * idsZ is false, while Arrays.equals(idsD, idsZ) is true.
	 */
	public static final int idsD[] = new int[]{
	};
	/**
	 * Five of its six values also appear in idsA; among the two arrays only 2130968824 is unique
	 * to this one. The overlap is by value only, so editing one array never changes the other.
	 */
	public static final int idsE[] = new int[]{
			2130968654, 2130968661, 2130968824, 2130969178, 2130969751, 2130969907
	};
	public static final int idsF[] = new int[]{
			2130969083, 2130969228
	};
	/**
	 * One lower-range value, 16842994, precedes seven upper-range ones. That same value sits
	 * between the other entries of idsA6 and idsA8.
	 */
	public static final int idsG[] = new int[]{
			16842994, 2130968729, 2130968732, 2130969364, 2130969365, 2130969530, 2130969683, 2130969692
	};
	/**
	 * Holds the same six values in the same order as idsV5. Arrays.equals on the two is true, but
	 * they are separate objects, so they stay equal only if both are changed together.
	 */
	public static final int idsH[] = new int[]{
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	/**
	 * Its second value, 16843161, is the first value of idsJ and the only value of idsW5.
	 */
	public static final int idsI[] = new int[]{
			16842960, 16843161
	};
	public static final int idsJ[] = new int[]{
			16843161, 16843849, 16843850, 16843851
	};
	/**
	 * Three lower-range values, then six upper-range ones. 2130969052 here is the single value of
	 * idsY1 and recurs in idsA, idsI0, idsZ1, idsD2 and others.
	 */
	public static final int idsK[] = new int[]{
			16842964, 16843919, 16844096, 2130969052, 2130969084, 2130969353, 2130969354, 2130969355,
			2130969737
	};
	public static final int idsU[] = new int[]{
			2130969728, 2130969729, 2130969733, 2130969734
	};
	public static final int idsV[] = new int[]{
			2130969349, 2130969350, 2130969351
	};
	public static final int idsZ[] = new int[]{
	};
	public static final int idsAA[] = new int[]{
			16843033, 2130969716, 2130969890, 2130969891
	};
	public static final int idsBB[] = new int[]{
			16843074, 2130969881, 2130969882, 2130969883
	};
	/**
	 * All seven values come from the lower range. Its first, 16842804, also opens idsDD, idsCapO0,
	 * idsCapA4, idsM5, idsN5, idsO8 and idsT8.
	 */
	public static final int idsCC[] = new int[]{
			16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667
	};
	/**
	 * Only the first of its 22 values comes from the lower range. The run 2130968647 to 2130968651
	 * has no gaps. Its last four values, 2130969155, 2130969164, 2130969796 and 2130969851, are
	 * also the last four of idsD6.
	 */
	public static final int idsDD[] = new int[]{
			16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969032, 2130969033,
			2130969034, 2130969035, 2130969037, 2130969038, 2130969039, 2130969040, 2130969056, 2130969119,
			2130969155, 2130969164, 2130969273, 2130969357, 2130969796, 2130969851
	};
	/**
	 * Contains the smallest upper-range value in the class, 2130968579. It ends in the gapless run
	 * 2130969995 to 2130970004, ten consecutive numbers.
	 */
	public static final int idsEE[] = new int[]{
			16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
			2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593,
			2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601,
			2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609,
			2130968610, 2130968611, 2130968618, 2130968621, 2130968622, 2130968623, 2130968624, 2130968645,
			2130968702, 2130968721, 2130968722, 2130968723, 2130968724, 2130968725, 2130968734, 2130968735,
			2130968769, 2130968780, 2130968837, 2130968838, 2130968839, 2130968841, 2130968842, 2130968843,
			2130968844, 2130968869, 2130968871, 2130968893, 2130968924, 2130969012, 2130969013, 2130969014,
			2130969018, 2130969023, 2130969045, 2130969046, 2130969049, 2130969050, 2130969051, 2130969193,
			2130969214, 2130969360, 2130969361, 2130969362, 2130969363, 2130969366, 2130969367, 2130969368,
			2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969374, 2130969566, 2130969567,
			2130969568, 2130969598, 2130969600, 2130969617, 2130969619, 2130969620, 2130969621, 2130969649,
			2130969652, 2130969654, 2130969655, 2130969703, 2130969704, 2130969759, 2130969819, 2130969821,
			2130969822, 2130969823, 2130969825, 2130969826, 2130969827, 2130969828, 2130969839, 2130969840,
			2130969910, 2130969911, 2130969913, 2130969914, 2130969981, 2130969995, 2130969996, 2130969997,
			2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004
	};
	/**
	 * Has no lower-range value. After the run 2130968665 to 2130968669 comes an eleven-number run,
	 * 2130968671 to 2130968681, so 2130968670 is not in this array.
	 */
	public static final int idsFF[] = new int[]{
			2130968643, 2130968655, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968671,
			2130968672, 2130968673, 2130968674, 2130968675, 2130968676, 2130968677, 2130968678, 2130968679,
			2130968680, 2130968681, 2130969195, 2130969196, 2130969272, 2130969459, 2130969463, 2130969545,
			2130969547, 2130969978, 2130969979
	};
	public static final int idsH0[] = new int[]{
			16843065, 2130969183, 2130969222, 2130969227, 2130969474, 2130969674, 2130969677, 2130969922,
			2130969925, 2130969932
	};
	public static final int idsI0[] = new int[]{
			2130968620, 2130968663, 2130969052, 2130969102, 2130969103, 2130969104, 2130969105, 2130969106,
			2130969107, 2130969108, 2130969187, 2130969469, 2130969536, 2130969558, 2130969560, 2130969561,
			2130969631
	};
	public static final int idsJ0[] = new int[]{
			16843072, 2130968899, 2130969239, 2130969661, 2130969669
	};
	/**
	 * Its first five values, 16843039, 16843040, 16843840, 2130968663 and 2130968688, are also the
	 * first five of idsCapA5.
	 */
	public static final int idsK0[] = new int[]{
			16843039, 16843040, 16843840, 2130968663, 2130968688, 2130968689, 2130968690, 2130968691,
			2130968692, 2130968694, 2130968695, 2130968696, 2130968697, 2130969171, 2130969406, 2130969407,
			2130969408, 2130969558, 2130969560, 2130969561, 2130969565, 2130969661, 2130969669, 2130969673
	};
	public static final int idsCapI0[] = new int[]{
			2130968625
	};
	public static final int idsCapJ0[] = new int[]{
			2130969616, 2130969672
	};
	/**
	 * Holds 2130968915, 2130968916, 2130968918, 2130968919 and 2130968921. idsZ5 has the full run
	 * 2130968915 to 2130968921, including 2130968917 and 2130968920, which this array skips.
	 */
	public static final int idsCapK0[] = new int[]{
			16843071, 16843072, 2130968745, 2130968746, 2130968747, 2130968749, 2130968750, 2130968751,
			2130968915, 2130968916, 2130968918, 2130968919, 2130968921
	};
	/**
	 * Every value is consecutive, from 2130968753 through 2130968763. That makes eleven entries,
	 * and the last equals the first plus 10.
	 */
	public static final int idsCapL0[] = new int[]{
			2130968753, 2130968754, 2130968755, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760,
			2130968761, 2130968762, 2130968763
	};
	public static final int idsCapN0[] = new int[]{
			16843016, 2130968766, 2130968767, 2130968768
	};
	/**
	 * Seven lower-range values, 16842804 through 16843237, come before all of its upper-range
	 * entries.
	 */
	public static final int idsCapO0[] = new int[]{
			16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968772, 2130968773,
			2130968777, 2130968778, 2130968781, 2130968782, 2130968783, 2130968785, 2130968786, 2130968787,
			2130968788, 2130968789, 2130968790, 2130968791, 2130968796, 2130968797, 2130968798, 2130968800,
			2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130968823, 2130969068,
			2130969184, 2130969199, 2130969203, 2130969634, 2130969661, 2130969669, 2130969680, 2130969841,
			2130969856
	};
	public static final int idsD1[] = new int[]{
			2130968771, 2130968792, 2130968793, 2130968794, 2130969658, 2130969693, 2130969694
	};
	public static final int idsE1[] = new int[]{
			2130969223, 2130969225, 2130969226
	};
	public static final int idsF1[] = new int[]{
			2130968813, 2130968816
	};
	public static final int idsI1[] = new int[]{
			2130968814, 2130969437, 2130969659
	};
	/**
	 * 2130969086 to 2130969093 form an eight-number run with no gaps, set between smaller and
	 * larger scattered values.
	 */
	public static final int idsM1[] = new int[]{
			2130968828, 2130968829, 2130968830, 2130968922, 2130969086, 2130969087, 2130969088, 2130969089,
			2130969090, 2130969091, 2130969092, 2130969093, 2130969101, 2130969166, 2130969462, 2130969643,
			2130969645, 2130969738, 2130969893, 2130969895, 2130969896, 2130969903, 2130969906, 2130969909
	};
	public static final int idsN1[] = new int[]{
			2130969287, 2130969288
	};
	/**
	 * 16844359 here is the largest lower-range value in the class. 16843173, its first entry, also
	 * opens idsCF2 and appears in idsU4.
	 */
	public static final int idsO1[] = new int[]{
			16843173, 16843551, 16844359, 2130968626, 2130969268
	};
	public static final int idsP1[] = new int[]{
			16843015, 2130968726, 2130968736, 2130968737
	};
	/**
	 * Shares much of its content with idsR1, idsT1 and idsCN2. All four hold 2130968683,
	 * 2130968684, 2130968685 and 2130968765, plus a long stretch from 2130969289 to 2130969344. In
	 * each of the four, 2130969335 is left out of that stretch; it appears in idsV1 instead. Each
	 * of the four also has values the others lack, so they are separate lists, not copies.
	 */
	public static final int idsQ1[] = new int[]{
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968631, 2130968634,
			2130968683, 2130968684, 2130968685, 2130968765, 2130968904, 2130968905, 2130969031, 2130969135,
			2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143,
			2130969144, 2130969145, 2130969146, 2130969147, 2130969149, 2130969150, 2130969151, 2130969152,
			2130969153, 2130969174, 2130969289, 2130969290, 2130969291, 2130969292, 2130969293, 2130969294,
			2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301, 2130969302,
			2130969303, 2130969304, 2130969305, 2130969306, 2130969307, 2130969308, 2130969309, 2130969310,
			2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969318,
			2130969319, 2130969320, 2130969321, 2130969322, 2130969323, 2130969324, 2130969325, 2130969326,
			2130969327, 2130969328, 2130969329, 2130969330, 2130969331, 2130969332, 2130969333, 2130969334,
			2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341, 2130969342, 2130969343,
			2130969344, 2130969347, 2130969352, 2130969524, 2130969525, 2130969574, 2130969585, 2130969591,
			2130969611, 2130969612, 2130969613, 2130969935, 2130969937, 2130969939, 2130969986
	};
	/**
	 * Differs from idsQ1 in its lower-range part, which has the run 16842965 to 16842969 and the
	 * pair 16844091, 16844092. It also adds 2130969348 and ends at 2130969352, without idsQ1's
	 * larger trailing values.
	 */
	public static final int idsR1[] = new int[]{
			16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968683, 2130968684, 2130968685,
			2130968765, 2130968804, 2130968805, 2130968806, 2130968807, 2130968808, 2130968901, 2130968904,
			2130968905, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139, 2130969140, 2130969141,
			2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147, 2130969149, 2130969150,
			2130969151, 2130969152, 2130969153, 2130969174, 2130969281, 2130969289, 2130969290, 2130969291,
			2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299,
			2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
			2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
			2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
			2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330, 2130969331,
			2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
			2130969341, 2130969342, 2130969343, 2130969344, 2130969347, 2130969348, 2130969352
	};
	public static final int idsS1[] = new int[]{
			2130968907, 2130969590
	};
	/**
	 * Compared with idsQ1, it adds 16843189, 16843190, 2130968900 and 2130969010. It leaves out
	 * 2130969307 and 2130969330, which idsQ1 holds, and stops at 2130969939.
	 */
	public static final int idsT1[] = new int[]{
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968631, 2130968634, 2130968683, 2130968684, 2130968685, 2130968765, 2130968900, 2130968904,
			2130968905, 2130969010, 2130969031, 2130969135, 2130969136, 2130969137, 2130969138, 2130969139,
			2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
			2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969174, 2130969289, 2130969290,
			2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298,
			2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305, 2130969306,
			2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315,
			2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321, 2130969322, 2130969323,
			2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969331, 2130969332,
			2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340, 2130969341,
			2130969342, 2130969343, 2130969344, 2130969347, 2130969352, 2130969524, 2130969525, 2130969574,
			2130969585, 2130969591, 2130969613, 2130969937, 2130969939
	};
	public static final int idsU1[] = new int[]{
			2130969267, 2130969736
	};
	/**
	 * 2130969335 here is the one value of the 2130969289 to 2130969344 stretch that idsQ1, idsR1,
	 * idsT1 and idsCN2 all leave out.
	 */
	public static final int idsV1[] = new int[]{
			16842931, 2130969284, 2130969285, 2130969286, 2130969335, 2130969345, 2130969346
	};
	/**
	 * Runs 2130968986 to 2130968991 and 2130968993 to 2130968995 step over 2130968992, which
	 * appears in idsA instead.
	 */
	public static final int idsW1[] = new int[]{
			2130968642, 2130968986, 2130968987, 2130968988, 2130968989, 2130968990, 2130968991, 2130968993,
			2130968994, 2130968995, 2130969471
	};
	public static final int idsX1[] = new int[]{
			2130968640, 2130968641, 2130968682, 2130968836, 2130969036, 2130969170, 2130969702, 2130969862
	};
	public static final int idsY1[] = new int[]{
			2130969052
	};
	public static final int idsZ1[] = new int[]{
			2130968827, 2130969052, 2130969094, 2130969095, 2130969184, 2130969680, 2130969685
	};
	public static final int idsLowerA2[] = new int[]{
			2130968686, 2130968687
	};
	/**
	 * Its first value, 16842766, also opens idsX3, idsL4, idsG5b and idsT6.
	 */
	public static final int idsD2[] = new int[]{
			16842766, 2130968663, 2130968664, 2130968701, 2130969052, 2130969068, 2130969109, 2130969110,
			2130969184, 2130969197, 2130969461, 2130969607, 2130969634, 2130969661, 2130969669, 2130969680,
			2130969972
	};
	/**
	 * Its single value equals the first of the two in idsLowerA2.
	 */
	public static final int idsT2[] = new int[]{
			2130968686
	};
	public static final int idsV2[] = new int[]{
			2130969256, 2130969358
	};
	/**
	 * Seven consecutive values, 2130969156 through 2130969162.
	 */
	public static final int idsW2[] = new int[]{
			2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162
	};
	/**
	 * Five lower-range values, then five upper-range ones.
	 */
	public static final int idsX2[] = new int[]{
			16844082, 16844083, 16844095, 16844143, 16844144, 2130969154, 2130969163, 2130969164, 2130969165,
			2130969946
	};
	public static final int idsY2[] = new int[]{
			16843017, 16843264, 2130969168
	};
	/**
	 * idsCD2 below is this array with its middle value, 16842960, removed.
	 */
	public static final int idsCC2[] = new int[]{
			16842755, 16842960, 16842961
	};
	public static final int idsCD2[] = new int[]{
			16842755, 16842961
	};
	/**
	 * All twelve values come from the lower range. It ends in the four consecutive numbers
	 * 16844048 to 16844051.
	 */
	public static final int idsCE2[] = new int[]{
			16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051
	};
	public static final int idsCF2[] = new int[]{
			16843173, 16844052
	};
	public static final int idsCG2[] = new int[]{
			2130968628, 2130968698, 2130968720, 2130968923, 2130968981, 2130969215, 2130969216, 2130969217,
			2130969218, 2130969556, 2130969636, 2130969637, 2130969639, 2130969988
	};
	/**
	 * Its first six values, 2130969406, 2130969407, 2130969408, 2130969558, 2130969560 and
	 * 2130969561, also appear in idsK0. The last four of those also appear in idsI0.
	 */
	public static final int idsCH2[] = new int[]{
			2130969406, 2130969407, 2130969408, 2130969558, 2130969560, 2130969561, 2130969563, 2130969565
	};
	/**
	 * Contains every value of idsU8. It starts with the ten consecutive lower-range numbers
	 * 16843551 to 16843560.
	 */
	public static final int idsCI2[] = new int[]{
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968985, 2130969169, 2130969524, 2130969526, 2130969935, 2130969937,
			2130969939
	};
	/**
	 * Has 21 values, like idsCL2. The first 16 of the two arrays match, but this one ends
	 * 2130969990 to 2130969994, while idsCL2 ends 2130969989 to 2130969993. So each holds one
	 * value the other lacks.
	 */
	public static final int idsCJ2[] = new int[]{
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968985, 2130969169, 2130969524, 2130969526, 2130969937, 2130969939, 2130969990,
			2130969991, 2130969992, 2130969993, 2130969994
	};
	public static final int idsCK2[] = new int[]{
			2130968985, 2130969031, 2130969169, 2130969265, 2130969526, 2130969574, 2130969579, 2130969580,
			2130969581, 2130969582, 2130969696, 2130969937
	};
	public static final int idsCL2[] = new int[]{
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968985, 2130969169, 2130969524, 2130969526, 2130969937, 2130969939, 2130969989,
			2130969990, 2130969991, 2130969992, 2130969993
	};
	public static final int idsCM2[] = new int[]{
			2130969169, 2130969526, 2130969527, 2130969528, 2130969548, 2130969550, 2130969551, 2130969942,
			2130969943, 2130969944, 2130969983, 2130969984, 2130969985
	};
	/**
	 * Apart from 2130969335, it also leaves 2130969323 out of the 2130969289 to 2130969344
	 * stretch, while idsQ1 includes it. That value appears in idsC5. After 2130969352 it ends with
	 * 2130969460, 2130969465, 2130969473 and 2130969477.
	 */
	public static final int idsCN2[] = new int[]{
			16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968683, 2130968684, 2130968685, 2130968765, 2130968904, 2130968905, 2130969174, 2130969289,
			2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297,
			2130969298, 2130969299, 2130969300, 2130969301, 2130969302, 2130969303, 2130969304, 2130969305,
			2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313,
			2130969314, 2130969315, 2130969316, 2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
			2130969322, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329, 2130969330,
			2130969331, 2130969332, 2130969333, 2130969334, 2130969336, 2130969337, 2130969338, 2130969339,
			2130969340, 2130969341, 2130969342, 2130969343, 2130969344, 2130969347, 2130969352, 2130969460,
			2130969465, 2130969473, 2130969477
	};
	public static final int idsCO2[] = new int[]{
			16842927, 16842948, 16843046, 16843047, 16843048, 2130969016, 2130969021, 2130969467, 2130969678
	};
	public static final int idsCP2[] = new int[]{
			16842931, 16842996, 16842997, 16843137
	};
	public static final int idsCQ2[] = new int[]{
			2130969220, 2130969224, 2130969931
	};
	public static final int idsCR2[] = new int[]{
			16843436, 16843437
	};
	public static final int idsCS2[] = new int[]{
			2130968656, 2130968657, 2130968658, 2130968659, 2130968663
	};
	/**
	 * Six consecutive values, 2130969409 through 2130969414.
	 */
	public static final int idsCT2[] = new int[]{
			2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414
	};
	public static final int idsCU2[] = new int[]{
			16843296, 16843916, 2130969044, 2130969688, 2130969689, 2130969690, 2130969691
	};
	/**
	 * Shares its lower-range run 16843191 to 16843194 with idsM3. Its 2130968932 is the value
	 * missing from the second run in idsO5.
	 */
	public static final int idsC3[] = new int[]{
			16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968663, 2130968664, 2130968932,
			2130969052, 2130969198, 2130969200, 2130969201, 2130969202, 2130969204, 2130969205, 2130969634,
			2130969661, 2130969669, 2130969739, 2130969740, 2130969908
	};
	public static final int idsX3[] = new int[]{
			16842766, 2130968770, 2130969658, 2130969694
	};
	/**
	 * Its last value, 2130970011, is the largest in the class. It is still below Integer.MAX_VALUE
	 * (2147483647) by 16513636, so every literal here fits an int without overflow.
	 */
	public static final int idsCapC3[] = new int[]{
			16843277, 2130968663, 2130968998, 2130968999, 2130969000, 2130969001, 2130969543, 2130969618,
			2130970009, 2130970010, 2130970011
	};
	public static final int idsM3[] = new int[]{
			16843191, 16843192, 16843193, 16843194, 2130969237, 2130969249, 2130969250, 2130969257,
			2130969258, 2130969263
	};
	public static final int idsCapX3[] = new int[]{
			16843237, 2130968748, 2130968772, 2130968774, 2130968775, 2130968776, 2130968777, 2130969634,
			2130969661, 2130969669, 2130969730, 2130969739, 2130969740
	};
	public static final int idsCapY3[] = new int[]{
			16843015, 2130968726, 2130968728, 2130968730, 2130968731, 2130968736, 2130968764, 2130968779,
			2130969070, 2130969077, 2130969974
	};
	public static final int idsJ4[] = new int[]{
			2130969731, 2130969732
	};
	public static final int idsK4[] = new int[]{
			2130969017, 2130969019, 2130969020, 2130969022, 2130969274
	};
	public static final int idsP4[] = new int[]{
			2130968736, 2130969974
	};
	/**
	 * These two values, 2130969661 and 2130969669, appear together in many other arrays here,
	 * among them idsJ0, idsK0, idsCapO0, idsD2, idsC3, idsW4b, idsZ5 and idsT6.
	 */
	public static final int idsS4[] = new int[]{
			2130969661, 2130969669
	};
	/**
	 * Two runs: 2130969866 to 2130969869, then 2130969926 to 2130969928.
	 */
	public static final int idsV4[] = new int[]{
			2130969866, 2130969867, 2130969868, 2130969869, 2130969926, 2130969927, 2130969928
	};
	/**
	 * Shares its last two values, 16844159 and 2130969357, with idsCapA4. The two arrays differ
	 * only in their first value.
	 */
	public static final int idsW4[] = new int[]{
			16843958, 16844159, 2130969357
	};
	public static final int idsCapA4[] = new int[]{
			16842804, 16844159, 2130969357
	};
	public static final int idsE4[] = new int[]{
			2130968663, 2130968815, 2130969266
	};
	public static final int idsF4[] = new int[]{
			2130969377, 2130969379, 2130969536, 2130969748, 2130969894
	};
	/**
	 * idsM4 holds five of these six values but not 16843232; it has 16843233 after 16843231
	 * instead.
	 */
	public static final int idsL4[] = new int[]{
			16842766, 16842960, 16843156, 16843230, 16843231, 16843232
	};
	public static final int idsM4[] = new int[]{
			16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968615, 2130968627, 2130968908,
			2130969204, 2130969205, 2130969546, 2130969675, 2130969916
	};
	public static final int idsN4[] = new int[]{
			16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969606, 2130969741
	};
	/**
	 * Six consecutive values, 2130969478 through 2130969483.
	 */
	public static final int idsO4[] = new int[]{
			2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969483
	};
	public static final int idsP4b[] = new int[]{
			2130968631, 2130968634, 2130969031, 2130969523, 2130969525, 2130969574, 2130969611, 2130969612,
			2130969613, 2130969937
	};
	public static final int idsQ4[] = new int[]{
			2130969549, 2130969552
	};
	public static final int idsR4[] = new int[]{
			2130968637, 2130968982, 2130969281, 2130969484, 2130969524, 2130969681
	};
	public static final int idsS4b[] = new int[]{
			2130969002, 2130969282
	};
	public static final int idsT4[] = new int[]{
			2130969792, 2130969793, 2130969794
	};
	public static final int idsU4[] = new int[]{
			16843093, 16843097, 16843173, 2130969405, 2130969661
	};
	public static final int idsV4b[] = new int[]{
			2130968616, 2130968663, 2130969052, 2130969235, 2130969236, 2130969241, 2130969242, 2130969246,
			2130969247, 2130969248, 2130969260, 2130969261, 2130969262, 2130969263, 2130969271, 2130969468
	};
	public static final int idsW4b[] = new int[]{
			2130969177, 2130969244, 2130969470, 2130969558, 2130969563, 2130969565, 2130969661, 2130969669
	};
	public static final int idsX4[] = new int[]{
			16842931, 16842964, 16842973, 16843039, 2130968704, 2130969019, 2130969020, 2130969042,
			2130969052, 2130969177, 2130969236, 2130969238, 2130969240, 2130969241, 2130969242, 2130969243,
			2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255,
			2130969259, 2130969261, 2130969263, 2130969264, 2130969468, 2130969661, 2130969669, 2130969742,
			2130969743, 2130969744, 2130969745, 2130969917
	};
	public static final int idsY4[] = new int[]{
			2130968812, 2130969790
	};
	/**
	 * Includes the five consecutive values 2130969711 to 2130969715 and ends with 2130969918 to
	 * 2130969920.
	 */
	public static final int idsZ4[] = new int[]{
			2130968644, 2130969028, 2130969029, 2130969030, 2130969356, 2130969456, 2130969464, 2130969529,
			2130969541, 2130969554, 2130969635, 2130969711, 2130969712, 2130969713, 2130969714, 2130969715,
			2130969918, 2130969919, 2130969920
	};
	public static final int idsA5[] = new int[]{
			16843126, 16843465, 2130969555
	};
	public static final int idsB5[] = new int[]{
			2130969727
	};
	public static final int idsC5[] = new int[]{
			16842972, 16843551, 2130969323, 2130969524, 2130969986
	};
	public static final int idsD5[] = new int[]{
			2130969437
	};
	public static final int idsF5[] = new int[]{
			2130969475, 2130969976
	};
	public static final int idsG5[] = new int[]{
			2130969557, 2130969564
	};
	public static final int idsH5[] = new int[]{
			16842948, 16842987, 16842993, 2130969112, 2130969113, 2130969114, 2130969115, 2130969116,
			2130969283, 2130969633, 2130969701, 2130969717
	};
	public static final int idsJ5[] = new int[]{
			2130969229
	};
	public static final int idsK5[] = new int[]{
			2130968693
	};
	public static final int idsM5[] = new int[]{
			16842804, 16843087, 16843088, 2130968663, 2130969003, 2130969006, 2130969052, 2130969167,
			2130969185, 2130969536, 2130969739, 2130969740, 2130969892
	};
	public static final int idsN5[] = new int[]{
			16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633,
			2130968646, 2130968653, 2130968663, 2130968817, 2130968898, 2130969005, 2130969172, 2130969177,
			2130969185, 2130969208, 2130969280, 2130969614, 2130969615, 2130969646, 2130969647, 2130969648,
			2130969746, 2130969755, 2130969973, 2130969987
	};
	/**
	 * Two runs, 2130968927 to 2130968931 and 2130968934 to 2130968938. 2130968932 between them is
	 * held by idsC3, and 2130968933 by none of the arrays shown.
	 */
	public static final int idsO5[] = new int[]{
			2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968934, 2130968935, 2130968936,
			2130968937, 2130968938
	};
	public static final int idsZ5[] = new int[]{
			2130968915, 2130968916, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130969661,
			2130969669, 2130969739, 2130969740
	};
	public static final int idsCapA5[] = new int[]{
			16843039, 16843040, 16843840, 2130968663, 2130968688, 2130968926, 2130969661, 2130969669
	};
	public static final int idsG5b[] = new int[]{
			16842766, 16842788, 16843078, 16843486, 16843487, 2130969175, 2130969176, 2130969269, 2130969270,
			2130969476, 2130969863, 2130969864, 2130969865, 2130969870, 2130969871, 2130969872, 2130969876,
			2130969877, 2130969878, 2130969879, 2130969880, 2130969884, 2130969885, 2130969886, 2130969922,
			2130969923, 2130969924, 2130969929, 2130969930, 2130969931
	};
	public static final int idsH5b[] = new int[]{
			2130969698, 2130969699, 2130969700
	};
	public static final int idsI5[] = new int[]{
			16843039, 2130968613, 2130968635, 2130968660, 2130968663, 2130968664, 2130969052, 2130969457,
			2130969661, 2130969669
	};
	public static final int idsT5[] = new int[]{
			16842930, 16843126, 16843131, 16843362, 2130969599, 2130969949
	};
	public static final int idsU5[] = new int[]{
			16842960, 2130968906
	};
	/**
	 * Same contents, in the same order, as idsH.
	 */
	public static final int idsV5[] = new int[]{
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533
	};
	public static final int idsW5[] = new int[]{
			16843161
	};
	public static final int idsX5[] = new int[]{
			2130969007
	};
	public static final int idsY5[] = new int[]{
			16843044, 16843045, 16843074, 2130969682, 2130969710, 2130969757, 2130969758, 2130969760,
			2130969873, 2130969874, 2130969875, 2130969921, 2130969933, 2130969934
	};
	public static final int idsZ5b[] = new int[]{
			2130969974
	};
	public static final int idsA6[] = new int[]{
			16842754, 16842994, 16843087
	};
	/**
	 * Covers 2130969761 to 2130969789 except 2130969783 and 2130969786. The next number,
	 * 2130969790, appears in idsY4.
	 */
	public static final int idsB6[] = new int[]{
			2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768,
			2130969769, 2130969770, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776,
			2130969777, 2130969778, 2130969779, 2130969780, 2130969781, 2130969782, 2130969784, 2130969785,
			2130969787, 2130969788, 2130969789
	};
	public static final int idsD6[] = new int[]{
			16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130969155, 2130969164, 2130969796, 2130969851
	};
	public static final int idsR6[] = new int[]{
			2130969846
	};
	public static final int idsT6[] = new int[]{
			16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968709, 2130968710,
			2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718,
			2130968719, 2130968939, 2130968940, 2130968941, 2130968942, 2130968943, 2130968944, 2130968983,
			2130968984, 2130969058, 2130969059, 2130969060, 2130969061, 2130969062, 2130969063, 2130969064,
			2130969065, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969078,
			2130969079, 2130969085, 2130969179, 2130969180, 2130969181, 2130969182, 2130969189, 2130969190,
			2130969191, 2130969192, 2130969569, 2130969570, 2130969571, 2130969572, 2130969573, 2130969587,
			2130969588, 2130969589, 2130969603, 2130969604, 2130969605, 2130969661, 2130969669, 2130969720,
			2130969721, 2130969722, 2130969723, 2130969724, 2130969725, 2130969726, 2130969752, 2130969753,
			2130969754
	};
	public static final int idsO8[] = new int[]{
			16842804, 2130969066, 2130969067
	};
	/**
	 * Holds the six consecutive values 2130968909 to 2130968914, which idsA also holds. It shares
	 * 2130969376, 2130969599, 2130969747 and 2130969893 with idsA too.
	 */
	public static final int idsS8[] = new int[]{
			16842927, 16843072, 2130968727, 2130968825, 2130968826, 2130968909, 2130968910, 2130968911,
			2130968912, 2130968913, 2130968914, 2130969376, 2130969378, 2130969458, 2130969468, 2130969534,
			2130969535, 2130969599, 2130969747, 2130969749, 2130969750, 2130969893, 2130969897, 2130969898,
			2130969899, 2130969900, 2130969901, 2130969902, 2130969904, 2130969905
	};
	public static final int idsT8[] = new int[]{
			16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968663, 2130969679
	};
	/**
	 * Every value here also appears in idsQ1 and in idsCI2, in the same relative order.
	 */
	public static final int idsU8[] = new int[]{
			16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969935
	};
	public static final int idsV8[] = new int[]{
			16842960, 2130968652, 2130968902, 2130968903, 2130969047, 2130969282, 2130969521, 2130969574,
			2130969718, 2130969936, 2130969938
	};
	public static final int idsW8[] = new int[]{
			2130968906, 2130969627, 2130969628, 2130969629, 2130969630
	};
	/**
	 * Its first value, 16842752, is the smallest lower-range value in the class.
	 */
	public static final int idsX8[] = new int[]{
			16842752, 16842970, 2130969559, 2130969562, 2130969861
	};
	public static final int idsY8[] = new int[]{
			16842964, 2130968663, 2130968664
	};
	/**
	 * Its single value, 16842948, is also the first entry of idsQ1, idsR1, idsT1, idsCN2 and
	 * idsH5.
	 */
	public static final int idsZ8[] = new int[]{
			16842948
	};
	/**
	 * Three lower-range values, the last two consecutive. 16842994 here also appears in idsG and
	 * idsA6.
	 */
	public static final int idsA8[] = new int[]{
			16842960, 16842994, 16842995
	};
}
