/*
 * Holds integer index fields and integer arrays, all set once in the static block and not written
 * again by code here. The index values range from 0 to 126 and often repeat. Every non-empty array
 * lists its values in ascending order, two arrays are empty, and several arrays share values. If
 * an index is used as a position into one of the arrays, inserting or removing an entry in that
 * array moves every later position.
 */
package app.res2;

/** Styleable attribute indices and attribute ID arrays */
public abstract class AttrIds {
	/**
	 * Declared without an initializer and set in the static block, so these are not compile-time
	 * constants: other classes read the value at run time instead of copying it in when they
	 * compile.
	 */
	public static final int attrA;
	public static final int attrA0;
	public static final int attrA1;
	public static final int attrA2;
	public static final int attrA3;
	public static final int attrB;
	public static final int attrB0;
	public static final int attrB1;
	public static final int attrC;
	public static final int attrC0;
	public static final int attrC1;
	public static final int attrC2;
	public static final int attrD;
	public static final int attrD0;
	public static final int attrD1;
	public static final int attrD2;
	public static final int attrE0;
	public static final int attrE1;
	public static final int attrE2;
	public static final int attrF0;
	public static final int attrF1;
	public static final int attrF2;
	public static final int attrG;
	public static final int attrG0;
	public static final int attrG1;
	public static final int attrG2;
	public static final int attrH;
	public static final int attrH0;
	public static final int attrH1;
	public static final int attrH2;
	public static final int attrI;
	public static final int attrI0;
	public static final int attrI1;
	public static final int attrI2;
	public static final int attrJ;
	public static final int attrJ0;
	public static final int attrJ1;
	public static final int attrJ2;
	public static final int attrK;
	public static final int attrK0;
	public static final int attrK1;
	public static final int attrK2;
	public static final int attrL;
	public static final int attrL0;
	public static final int attrL1;
	public static final int attrL2;
	public static final int attrM;
	public static final int attrM0;
	public static final int attrM1;
	public static final int attrN;
	public static final int attrN1;
	public static final int attrN2;
	public static final int attrO0;
	public static final int attrO1;
	public static final int attrO2;
	public static final int attrP1;
	public static final int attrP2;
	public static final int attrQ;
	public static final int attrQ0;
	public static final int attrQ1;
	public static final int attrQ2;
	public static final int attrR;
	public static final int attrR0;
	public static final int attrR1;
	public static final int attrR2;
	public static final int attrS;
	public static final int attrS0;
	public static final int attrS1;
	public static final int attrS2;
	public static final int attrT0;
	public static final int attrT2;
	public static final int attrU;
	public static final int attrU1;
	public static final int attrU2;
	public static final int attrV;
	public static final int attrV0;
	public static final int attrV1;
	public static final int attrV2;
	public static final int attrW;
	public static final int attrW0;
	public static final int attrW1;
	public static final int attrW2;
	public static final int attrX;
	public static final int attrX0;
	public static final int attrX1;
	public static final int attrX2;
	public static final int attrY0;
	public static final int attrY2;
	public static final int attrZ;
	public static final int attrZ1;
	public static final int attrZ2;
	public static final int attrLowerA0;
	public static final int attrLowerA2;
	public static final int attrLowerA3;
	public static final int attrLowerB;
	public static final int attrLowerB0;
	public static final int attrLowerB1;
	public static final int attrLowerB3;
	public static final int attrLowerC;
	public static final int attrLowerC0;
	public static final int attrLowerC1;
	public static final int attrLowerC3;
	public static final int attrLowerD;
	public static final int attrLowerD0;
	public static final int attrLowerD1;
	public static final int attrLowerD2;
	public static final int attrLowerD3;
	public static final int attrLowerE;
	public static final int attrLowerE0;
	public static final int attrLowerE1;
	public static final int attrLowerE2;
	public static final int attrLowerE3;
	public static final int attrLowerF;
	public static final int attrLowerF0;
	public static final int attrLowerF1;
	public static final int attrLowerF3;
	public static final int attrLowerG;
	public static final int attrLowerG1;
	public static final int attrLowerG3;
	public static final int attrLowerH;
	public static final int attrLowerH0;
	public static final int attrLowerH1;
	public static final int attrLowerH2;
	public static final int attrLowerH3;
	public static final int attrLowerI;
	public static final int attrLowerI0;
	public static final int attrLowerI1;
	public static final int attrLowerI2;
	public static final int attrLowerI3;
	public static final int attrLowerJ;
	public static final int attrLowerJ0;
	public static final int attrLowerJ1;
	public static final int attrLowerJ2;
	public static final int attrLowerJ3;
	public static final int attrLowerK;
	public static final int attrLowerK0;
	public static final int attrLowerK2;
	public static final int attrLowerK3;
	public static final int attrLowerL;
	public static final int attrLowerL0;
	public static final int attrLowerL2;
	public static final int attrLowerL3;
	public static final int attrLowerM;
	public static final int attrLowerM0;
	public static final int attrLowerM1;
	public static final int attrLowerM3;
	public static final int attrLowerN;
	public static final int attrLowerN0;
	public static final int attrLowerN1;
	public static final int attrLowerN2;
	public static final int attrLowerN3;
	public static final int attrLowerO;
	public static final int attrLowerO0;
	public static final int attrLowerO2;
	public static final int attrLowerO3;
	public static final int attrLowerP;
	public static final int attrLowerP0;
	public static final int attrLowerP1;
	public static final int attrLowerP2;
	public static final int attrLowerP3;
	public static final int attrLowerQ;
	public static final int attrLowerQ0;
	public static final int attrLowerQ1;
	public static final int attrLowerQ2;
	public static final int attrLowerR;
	public static final int attrLowerR0;
	public static final int attrLowerR1;
	public static final int attrLowerR2;
	public static final int attrLowerR3;
	public static final int attrLowerS;
	public static final int attrLowerS0;
	public static final int attrLowerS1;
	public static final int attrLowerS2;
	public static final int attrLowerS3;
	public static final int attrLowerT0;
	public static final int attrLowerT1;
	public static final int attrLowerT2;
	public static final int attrLowerU;
	public static final int attrLowerU0;
	public static final int attrLowerU1;
	public static final int attrLowerU2;
	public static final int attrLowerU3;
	public static final int attrLowerV0;
	public static final int attrLowerV2;
	public static final int attrLowerV3;
	public static final int attrLowerW;
	public static final int attrLowerW0;
	public static final int attrLowerW1;
	public static final int attrLowerW2;
	public static final int attrLowerW3;
	public static final int attrLowerX0;
	public static final int attrLowerX1;
	public static final int attrLowerX2;
	public static final int attrLowerY1;
	public static final int attrLowerY2;
	public static final int attrLowerY3;
	public static final int attrLowerZ;
	public static final int attrLowerZ0;
	public static final int attrLowerZ1;
	public static final int attrLowerZ2;
	public static final int attrLowerZ3;
	/**
	 * final fixes only the array reference; the elements of each array stay writable.
	 */
	public static final int[] styleableLowerA;
	public static final int[] styleableLowerT;
	public static final int[] styleableLowerV;
	public static final int[] styleableLowerX;
	public static final int[] styleableLowerY;
	public static final int[] styleableE;
	public static final int[] styleableF;
	public static final int[] styleableO;
	public static final int[] styleableP;
	public static final int[] styleableT;
	public static final int[] styleableY;
	public static final int[] styleableLowerG0;
	public static final int[] styleableLowerY0;
	public static final int[] styleableN0;
	public static final int[] styleableP0;
	public static final int[] styleableU0;
	public static final int[] styleableZ0;
	public static final int[] styleableLowerA1;
	public static final int[] styleableLowerK1;
	public static final int[] styleableLowerL1;
	public static final int[] styleableLowerO1;
	public static final int[] styleableLowerV1;
	public static final int[] styleableT1;
	public static final int[] styleableY1;
	public static final int[] styleableLowerB2;
	public static final int[] styleableLowerC2;
	public static final int[] styleableLowerF2;
	public static final int[] styleableLowerG2;
	public static final int[] styleableLowerM2;
	public static final int[] styleableB2;
	public static final int[] styleableM2;
	public static final int[] styleableLowerQ3;
	public static final int[] styleableLowerT3;
	public static final int[] styleableLowerX3;

	static {
		// Values repeat across fields: attrA, attrA3, attrI, attrR, attrS0, attrX0 and attrO2 are
		// all 2, so a value alone does not identify a field.
		attrA = 2;
		attrA0 = 1;
		attrA1 = 4;
		attrA2 = 13;
		attrA3 = 2;
		attrB = 3;
		// attrB0 and attrC0 through attrM0 (116 to 126) are beyond the length of every array
		// except styleableLowerY0, which has 127 entries. The next longest, styleableM2, has 30.
		attrB0 = 86;
		attrB1 = 5;
		attrC = 4;
		attrC0 = 116;
		attrC1 = 6;
		attrC2 = 0;
		attrD = 5;
		attrD0 = 117;
		attrD1 = 7;
		attrD2 = 1;
		attrE0 = 118;
		attrE1 = 8;
		attrE2 = 2;
		attrF0 = 119;
		attrF1 = 9;
		attrF2 = 3;
		attrG = 0;
		attrG0 = 120;
		attrG1 = 10;
		// From attrG through attrL, each 1-suffixed field equals its 2-suffixed field (10 through
		// 15).
		attrG2 = 10;
		attrH = 1;
		attrH0 = 121;
		attrH1 = 11;
		attrH2 = 11;
		attrI = 2;
		attrI0 = 122;
		attrI1 = 12;
		attrI2 = 12;
		attrJ = 3;
		attrJ0 = 123;
		attrJ1 = 13;
		attrJ2 = 13;
		attrK = 4;
		attrK0 = 124;
		attrK1 = 14;
		attrK2 = 14;
		attrL = 5;
		attrL0 = 125;
		attrL1 = 15;
		attrL2 = 15;
		attrM = 6;
		attrM0 = 126;
		attrM1 = 16;
		attrN = 7;
		attrN1 = 17;
		attrN2 = 0;
		attrO0 = 0;
		attrO1 = 18;
		attrO2 = 2;
		attrP1 = 19;
		attrP2 = 3;
		attrQ = 1;
		attrQ0 = 0;
		attrQ1 = 20;
		attrQ2 = 4;
		attrR = 2;
		attrR0 = 1;
		attrR1 = 21;
		attrR2 = 5;
		attrS = 3;
		attrS0 = 2;
		attrS1 = 22;
		attrS2 = 6;
		attrT0 = 3;
		attrT2 = 7;
		attrU = 0;
		attrU1 = 1;
		attrU2 = 8;
		attrV = 1;
		attrV0 = 0;
		attrV1 = 5;
		attrV2 = 9;
		attrW = 2;
		attrW0 = 1;
		attrW1 = 7;
		attrW2 = 10;
		attrX = 3;
		attrX0 = 2;
		attrX1 = 8;
		attrX2 = 11;
		attrY0 = 3;
		attrY2 = 12;
		attrZ = 0;
		attrZ1 = 0;
		attrZ2 = 13;
		attrLowerA0 = 1;
		attrLowerA2 = 2;
		// The 3-suffixed fields climb by one from attrLowerA3 = 14 to attrLowerP3 = 29, which is
		// the last position in a 30-entry array.
		attrLowerA3 = 14;
		attrLowerB = 0;
		attrLowerB0 = 2;
		attrLowerB1 = 0;
		attrLowerB3 = 15;
		attrLowerC = 1;
		attrLowerC0 = 3;
		attrLowerC1 = 1;
		attrLowerC3 = 16;
		attrLowerD = 2;
		attrLowerD0 = 4;
		attrLowerD1 = 2;
		attrLowerD2 = 0;
		attrLowerD3 = 17;
		attrLowerE = 3;
		attrLowerE0 = 5;
		attrLowerE1 = 3;
		attrLowerE2 = 1;
		attrLowerE3 = 18;
		attrLowerF = 7;
		attrLowerF0 = 6;
		attrLowerF1 = 4;
		attrLowerF3 = 19;
		attrLowerG = 9;
		attrLowerG1 = 5;
		attrLowerG3 = 20;
		attrLowerH = 10;
		attrLowerH0 = 1;
		attrLowerH1 = 6;
		attrLowerH2 = 0;
		attrLowerH3 = 21;
		attrLowerI = 12;
		attrLowerI0 = 2;
		attrLowerI1 = 7;
		attrLowerI2 = 1;
		attrLowerI3 = 22;
		attrLowerJ = 13;
		attrLowerJ0 = 3;
		attrLowerJ1 = 8;
		attrLowerJ2 = 2;
		attrLowerJ3 = 23;
		attrLowerK = 14;
		attrLowerK0 = 4;
		attrLowerK2 = 3;
		attrLowerK3 = 24;
		attrLowerL = 15;
		attrLowerL0 = 5;
		attrLowerL2 = 4;
		attrLowerL3 = 25;
		attrLowerM = 17;
		attrLowerM0 = 6;
		attrLowerM1 = 0;
		attrLowerM3 = 26;
		attrLowerN = 20;
		attrLowerN0 = 7;
		attrLowerN1 = 1;
		attrLowerN2 = 0;
		attrLowerN3 = 27;
		attrLowerO = 22;
		attrLowerO0 = 8;
		attrLowerO2 = 1;
		attrLowerO3 = 28;
		attrLowerP = 25;
		attrLowerP0 = 9;
		attrLowerP1 = 0;
		attrLowerP2 = 2;
		attrLowerP3 = 29;
		attrLowerQ = 26;
		attrLowerQ0 = 10;
		attrLowerQ1 = 1;
		attrLowerQ2 = 3;
		attrLowerR = 27;
		attrLowerR0 = 11;
		attrLowerR1 = 2;
		attrLowerR2 = 4;
		// attrLowerR3 starts again at 0, and the remaining 3-suffixed fields stay between 0 and 4.
		attrLowerR3 = 0;
		attrLowerS = 28;
		attrLowerS0 = 12;
		attrLowerS1 = 3;
		attrLowerS2 = 5;
		attrLowerS3 = 4;
		attrLowerT0 = 13;
		attrLowerT1 = 4;
		attrLowerT2 = 6;
		attrLowerU = 0;
		attrLowerU0 = 14;
		attrLowerU1 = 5;
		attrLowerU2 = 7;
		attrLowerU3 = 0;
		attrLowerV0 = 15;
		attrLowerV2 = 8;
		attrLowerV3 = 1;
		attrLowerW = 0;
		attrLowerW0 = 18;
		attrLowerW1 = 0;
		attrLowerW2 = 9;
		attrLowerW3 = 2;
		attrLowerX0 = 19;
		attrLowerX1 = 1;
		attrLowerX2 = 10;
		attrLowerY1 = 2;
		attrLowerY2 = 11;
		attrLowerY3 = 0;
		attrLowerZ = 0;
		attrLowerZ0 = 0;
		attrLowerZ1 = 3;
		attrLowerZ2 = 12;
		attrLowerZ3 = 1;
		// 29 values in ascending order. In every array that mixes values near 16.8 million with
		// values near 2.13 billion, the smaller ones come first.
		styleableLowerA = new int[]{2130968654, 2130968661, 2130968662, 2130968909, 2130968910, 2130968911, 2130968912, 2130968913,
				2130968914, 2130968992, 2130969015, 2130969016, 2130969052, 2130969178, 2130969186, 2130969193,
				2130969194, 2130969198, 2130969221, 2130969245, 2130969376, 2130969537, 2130969599, 2130969609,
				2130969610, 2130969747, 2130969751, 2130969893, 2130969907};
		// Its single value is also the first entry of styleableLowerK1.
		styleableLowerT = new int[]{16842931};
		styleableLowerV = new int[]{16843071};
		// Length 0, as is styleableO; any index into either throws ArrayIndexOutOfBoundsException.
		styleableLowerX = new int[0];
		// 5 of its 6 values also appear in styleableLowerA: 2130968654, 2130968661, 2130969178,
		// 2130969751 and 2130969907.
		styleableLowerY = new int[]{2130968654, 2130968661, 2130968824, 2130969178, 2130969751, 2130969907};
		styleableE = new int[]{2130969083, 2130969228};
		styleableF = new int[]{16842994, 2130968729, 2130968732, 2130969364, 2130969365, 2130969530, 2130969683, 2130969692};
		styleableO = new int[0];
		styleableP = new int[]{16843033, 2130969716, 2130969890, 2130969891};
		styleableT = new int[]{16843074, 2130969881, 2130969882, 2130969883};
		styleableY = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
		styleableLowerG0 = new int[]{16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130969032, 2130969033,
				2130969034, 2130969035, 2130969037, 2130969038, 2130969039, 2130969040, 2130969056, 2130969119,
				2130969155, 2130969164, 2130969273, 2130969357, 2130969796, 2130969851};
		// The longest array, with 127 values: 2 small ones, then 125 large ones. It is the only
		// array that can take an index of 30 or more.
		styleableLowerY0 = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584,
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
				2130969998, 2130969999, 2130970000, 2130970001, 2130970002, 2130970003, 2130970004};
		styleableN0 = new int[]{2130968625};
		styleableP0 = new int[]{16843016, 2130968766, 2130968767, 2130968768};
		styleableU0 = new int[]{16843015, 2130968726, 2130968736, 2130968737};
		styleableZ0 = new int[]{2130968640, 2130968641, 2130968682, 2130968836, 2130969036, 2130969170, 2130969702, 2130969862};
		styleableLowerA1 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130969016, 2130969021, 2130969467, 2130969678};
		styleableLowerK1 = new int[]{16842931, 16842996, 16842997, 16843137};
		styleableLowerL1 = new int[]{16843436, 16843437};
		styleableLowerO1 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
		styleableLowerV1 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
				16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968615, 2130968627, 2130968908,
				2130969204, 2130969205, 2130969546, 2130969675, 2130969916};
		styleableT1 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969606, 2130969741};
		styleableY1 = new int[]{16843126, 16843465, 2130969555};
		styleableLowerB2 = new int[]{2130969727};
		styleableLowerC2 = new int[]{2130969557, 2130969564};
		// 29 values; 2130968663 also appears in styleableLowerT3.
		styleableLowerF2 = new int[]{16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968632, 2130968633,
				2130968646, 2130968653, 2130968663, 2130968817, 2130968898, 2130969005, 2130969172, 2130969177,
				2130969185, 2130969208, 2130969280, 2130969614, 2130969615, 2130969646, 2130969647, 2130969648,
				2130969746, 2130969755, 2130969973, 2130969987};
		styleableLowerG2 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969599, 2130969949};
		styleableLowerM2 = new int[]{16843044, 16843045, 16843074, 2130969682, 2130969710, 2130969757, 2130969758, 2130969760,
				2130969873, 2130969874, 2130969875, 2130969921, 2130969933, 2130969934};
		// 16 values; 16842804 and the last four values also appear in styleableLowerG0.
		styleableB2 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
				16843108, 16843692, 16844165, 2130969155, 2130969164, 2130969796, 2130969851};
		// 30 values; it shares the run 2130968909 to 2130968914 and four later values with
		// styleableLowerA.
		styleableM2 = new int[]{16842927, 16843072, 2130968727, 2130968825, 2130968826, 2130968909, 2130968910, 2130968911,
				2130968912, 2130968913, 2130968914, 2130969376, 2130969378, 2130969458, 2130969468, 2130969534,
				2130969535, 2130969599, 2130969747, 2130969749, 2130969750, 2130969893, 2130969897, 2130969898,
				2130969899, 2130969900, 2130969901, 2130969902, 2130969904, 2130969905};
		styleableLowerQ3 = new int[]{16842752, 16842970, 2130969559, 2130969562, 2130969861};
		styleableLowerT3 = new int[]{16842964, 2130968663, 2130968664};
		// 16842960 also appears in styleableLowerO1 and styleableLowerV1.
		styleableLowerX3 = new int[]{16842960, 16842994, 16842995};
	}
}
