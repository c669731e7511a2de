package com.Bellanex.Sniper.freegame.joy.tow.love;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Vibrator;

import java.io.IOException;
import java.io.InputStream;
import java.util.Random;

/**
 * 封装了一些游戏中常用的绘制图片的方法，将此类其剥离开是为了系统的抽象化和精简化
 */
public class Tools {
	/** 全局变量，用来保存所有的图片 */
	public static final int spxImageMax = 100;
	public static String[] Spxstring = new String[spxImageMax];
	public static Bitmap[] Spxbitmap = new Bitmap[spxImageMax];
	public static int SpxMaxIndex = -1;
	/** 振动器对象 */
	private static Vibrator vibrator = null;

	/**
	 * 从资源中读取图片的方法
	 * 
	 * @param context
	 *            上下文
	 * @param resId
	 *            图片的资源ID
	 * @return 返回读取出来的图片的对象
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		// RGB_565 has no alpha and uses 2 bytes per pixel, half of ARGB_8888.
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// 获取资源图片
		Bitmap bmp = null;
		try (InputStream is = context.getResources().openRawResource(resId)) {
			bmp = BitmapFactory.decodeStream(is, null, opt);
		} catch (IOException e) {
		}
		return bmp;
	}

	// 以图片底部中心为基准缩放、翻转、旋转后输出
	// 参数：图片、目标坐标、缩放倍率、角度、是否翻转、画布、画笔
	public static void suoBitmap(Bitmap im, float x, float y, float suoX, float suoY, float jiaodu, boolean fan, Canvas canvas, Paint paint) {

		Matrix matrix = new Matrix();
		// 以贴图底部中心为基准
		matrix.postTranslate(-(im.getWidth() / 2), -im.getHeight());
		// 缩放
		matrix.postScale(suoX, suoY);
		if (fan) {
			// 将位图翻转
			matrix.postScale(-1, 1);
		}
		// 将位图旋转
		matrix.postRotate(jiaodu);
		// 将位图位移
		matrix.postTranslate(x, y);

		canvas.drawBitmap(im, matrix, paint);

	}

	// 以图片中心为基准缩放、旋转后输出
	// 参数：画布、图片、屏幕X坐标、屏幕Y坐标、顺时钟旋转角度、缩放倍率（X缩放，Y缩放）、画笔
	/*
	 * （1）用Matrix先对图片进行平移，以中心属性作为基准 （2）再进行缩放以及旋转操作。 （3）最后进行平移坐标到XY轴。
	 */
	public static void paintRTImage(Canvas g, Bitmap imBitmap, int x, int y, int jiaodu, double suoX, double suoY, Paint paint) {
		// 矩阵初始化
		Matrix matrix = new Matrix();
		// 设置位图平移
		matrix.postTranslate(-imBitmap.getWidth() / 2, -imBitmap.getHeight() / 2);
		// 设置位图缩放
		matrix.postScale((float) suoX, (float) suoY);
		// 设置位图旋转
		matrix.postRotate(jiaodu);
		// 设置位图到XY轴平移
		matrix.postTranslate(x, y);
		// 将位图绘制到画布
		g.drawBitmap(imBitmap, matrix, paint);

	}

	// 以图片底部中心为基准缩放、旋转后输出
	// 参数：图片、X坐标、Y坐标、缩放（X缩放，Y缩放）、顺时钟旋转角度、画布、画笔
	public static void suozuoxiaBitmap(Bitmap im, float x, float y, float suoX, float suoY, float jiaodu, Canvas canvas, Paint paint) {
		Matrix matrix = new Matrix();
		// 以图片底部中心为基准
		matrix.postTranslate(-(im.getWidth() / 2), -im.getHeight());
		// 图片缩放
		matrix.postScale(suoX, suoY);
		// 图片旋转
		matrix.postRotate(jiaodu);
		// 图片平移
		matrix.postTranslate(x, y);
		// 将图片绘制到画布
		canvas.drawBitmap(im, matrix, paint);
	}

	public static void SuoFang(Bitmap im, float x, float y, float DianX, float DianY, float SuoFang, Canvas canvas, Paint paint) {
		Matrix matrix = new Matrix();
		// The image point (DianX, DianY) stays fixed on (x, y) while the rest scales around it.
		matrix.postTranslate(-DianX, -DianY);
		// 缩放倍率（同XY轴缩放倍率）
		matrix.postScale(SuoFang, SuoFang);
		matrix.postTranslate(x, y);
		canvas.drawBitmap(im, matrix, paint);

	}

	// ------根据图片源，将图片源以指定的坐标和矩形绘制至屏幕指定坐标位置，无压缩处理------
	/*
	 * 画布，目标图片数据，屏幕位置XY坐标，切割坐标ixy，剪切矩形，画笔
	 */
	public static void paintImage(Canvas g, Bitmap im, float x, float y, float ix, float iy, float w, float h, Paint p) {
		g.save();
		// 开启画布剪切矩形
		g.clipRect(x, y, x + w, y + h);
		// 绘制位图到矩形区域内
		g.drawBitmap(im, x - ix, y - iy, p);
		// 矩形剪切和剪切路径由Canvas维护
		// 且剪切状态由Canvas复用
		// 如果不恢复画布的剪切状态并释放资源，这会导致之后所有被剪切的位图都在绘制的矩形区域内
		// 因此此处必须恢复画布剪切状态，释放资源
		g.restore();
	}

	// 从文件中读取出对应图片数据
	public static Bitmap createBitmapByStreamPng(String fileName, String path) {
		Bitmap bmp = null;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		// path must end with a separator: path "img/" and name "bg" give "img/bg.png".
		String imPath = path + fileName + ".png"; // 生成png图片文件地址
		// 从IO读取图片文件并渲染
		// Any failure to open or decode returns null. Out of memory triggers a collection and
		// a 500 ms pause, then still returns null, so callers must handle null.
		try (InputStream bis = MID.mid.getAssets().open(imPath)) {
			bmp = BitmapFactory.decodeStream(bis, null, opt);
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
			// java的自动回收机制，被唤起，进行回收资源
			System.gc();
			// 阻塞线程，等待资源回收
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
		// 返回读取到的图片文件
		return bmp;
	}

	public static Bitmap createBitmapByStreamJpg(String fileName, String path) {
		Bitmap bmp = null;
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		opt.inPurgeable = true;
		opt.inInputShareable = true;
		String imPath = path + fileName + ".jpg";
		// Same as the PNG loader but for .jpg, with the same null result on failure.
		try (InputStream bis = MID.mid.getAssets().open(imPath)) {
			bmp = BitmapFactory.decodeStream(bis, null, opt);
		} catch (Exception e) {
		} catch (OutOfMemoryError e) {
			// java的自动回收机制，被唤起，进行回收资源
			System.gc();
			// 阻塞线程，等待资源回收
			try {
				Thread.sleep(500);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
		}
		return bmp;
	}

	// 切图并输出
	public static void drawRegion(Canvas g, Bitmap im, int _x, int _y, int _ix, int _iy, int _w, int _h, float sx, float sy, Paint paint) {
		// The scale is baked into a new bitmap allocated on every call.
		Matrix m = new Matrix(); // 创建矩阵对象
		m.postScale(sx, sy); // 设置缩放系数
		m.postTranslate(_x, _y); // 设置平移
		// 创建新位图对象
		Bitmap tempimg = Bitmap.createBitmap(im, _ix, _iy, _w, _h, m, true);
		// 绘制位图到设备
		g.drawBitmap(tempimg, _x, _y, paint);
	}

	// 碰撞检测
	/*
	 * 目标X坐标、目标Y坐标、目标位图宽、目标位图高 其他元素位图X坐标，Y坐标，位图宽度，位图高度
	 */
	public static boolean peng(int x1, int y1, int w1, int h1, int x2, int y2, int w2, int h2) {
		// Each pair requires one box to start before the other ends, so boxes that only share an
		// edge do not collide: x1 = 0, w1 = 10, x2 = 10 gives false.
		return ((x1 < x2) || (x1 < (x2 + w2)))
				&& ((x1 > x2) || ((x1 + w1) > x2)) && ((y1 < y2) || (y1 < (y2 + h2)))
				&& ((y1 > y2) || ((y1 + h1) > y2));
	}

	/**
	 * 通过矩形剪切坐标，设备坐标，切割原始位置坐标，切割大小属性等数据属性来裁剪位图并绘制至画布
	 * 
	 * @param g
	 *            画布坐标对象
	 * @param im
	 *            原始位图对象
	 * @param x
	 *            设备横坐标
	 * @param y
	 *            设备纵坐标
	 * @param ix
	 *            裁剪位图起始横坐标
	 * @param iy
	 *            裁剪位图起始纵坐标
	 * @param w
	 *            裁剪位图宽度
	 * @param h
	 *            裁剪位图高度
	 * @param p
	 *            位图绘制所需虚拟画笔
	 */

	public static void paintImage(Canvas g, Bitmap im, int x, int y, int ix, int iy, int w, int h, Paint p) {
		g.save();
		g.clipRect(x, y, x + w, y + h);
		// As in the float version, only the w x h window at (ix, iy) shows, placed at (x, y).
		g.drawBitmap(im, x - ix, y - iy, p);
		g.restore();
	}

	/**
	 * 图片缩放方法
	 * 
	 * @param g
	 *            画布
	 * @param im
	 *            原始位图数据
	 * @param x
	 *            渲染X坐标
	 * @param y
	 *            渲染Y坐标
	 * @param ix
	 *            切割坐标X
	 * @param iy
	 *            切割坐标Y
	 * @param w
	 *            切割宽
	 * @param h
	 *            切割高
	 * @param sx
	 *            缩放系数
	 * @param sy
	 *            缩放系数
	 * @param p
	 *            画笔
	 */

	public static void paintImage(Canvas g, Bitmap im, float x, float y, int ix, int iy, int w, int h, float sx, float sy, Paint p) {
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		// The destination is the source size times the factors; for example w = 14 and sx = 2 give
		// 28 px.
		RectF dst = new RectF(x, y, (w * sx) + x, (h * sy) + y);
		g.drawBitmap(im, src, dst, p);
	}

	public static void paintImage(Canvas g, Bitmap im, int x, int y, int ix, int iy, int w, int h, float sx, float sy, Paint p) {
		Rect src = new Rect(ix, iy, ix + w, iy + h);
		RectF dst = new RectF(x, y, x + (w * sx), y + (h * sy));
		g.drawBitmap(im, src, dst, p);
	}

	/**
	 * 裁剪并绘制位图
	 * 
	 * @param g
	 *            画布对象
	 * @param im
	 *            原始位图
	 * @param x
	 *            渲染X坐标
	 * @param y
	 *            渲染Y坐标
	 * @param mw
	 *            渲染宽
	 * @param mh
	 *            渲染高
	 * @param ix
	 *            切割数据X
	 * @param iy
	 *            切割数据Y
	 * @param w
	 *            切割宽
	 * @param h
	 *            切割高
	 * @param paint
	 *            画笔
	 */
	public static void paintBitmap(Canvas g, Bitmap im, float x, float y, float mw, float mh, int ix, int iy, int w, int h, Paint paint) {
		// Stretches the cut w x h region to fill mw x mh.
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new RectF(x, y, x + mw, y + mh), paint);
	}

	// 图片上下翻转输出
	public static void paintMBitmap(Canvas g, Bitmap im, float _x, float _y, Paint paint) {
		Matrix m = new Matrix();
		// 将图片位图上下翻转
		m.postScale(1, -1);
		// 将图片绘制到设备位置
		m.postTranslate(_x, _y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 以图片中心为基准缩放、旋转后平移输出
	 * 
	 * @param im
	 *            原始位图
	 * @param g
	 *            画布
	 * @param x
	 *            X坐标
	 * @param y
	 *            Y坐标
	 * @param sfx
	 *            X缩放倍率
	 * @param sfy
	 *            Y缩放倍率
	 * @param a
	 *            旋转角度
	 * @param paint
	 *            画笔
	 */
	public static void paintXSImage(Bitmap im, Canvas g, float x, float y, float sfx, float sfy, float a, Paint paint) {
		Matrix m = new Matrix();
		// Scale and rotation pivot on the image centre, so (x, y) offsets the unscaled top-left
		// corner rather than placing the centre.
		m.postScale(sfx, sfy, im.getWidth() / 2, im.getHeight() / 2);
		m.postRotate(a, im.getWidth() / 2, im.getHeight() / 2);

		m.postTranslate(x, y);

		g.drawBitmap(im, m, paint);
	}

	// 图片压缩放大输出
	public static void suoBitmap(Bitmap im, float x, float y, float suoX, float suoY, Canvas canvas, Paint paint) {

		Matrix matrix = new Matrix();
		matrix.postTranslate(-(im.getWidth() / 2), -(im.getHeight() / 2));
		// 压缩系数设置
		matrix.postScale(suoX, suoY);
		// The image centre lands on (x, y).
		matrix.postTranslate(x, y);

		canvas.drawBitmap(im, matrix, paint);

	}

	// 图片压缩并输出
	public static void suozuoshangBitmap(Bitmap im, float x, float y, float suoX, float suoY, Canvas canvas, Paint paint) {

		Matrix matrix = new Matrix();
		// 压缩系数设置
		matrix.postScale(suoX, suoY);
		// Scaling about the origin keeps (x, y) as the top-left corner.
		matrix.postTranslate(x, y);

		canvas.drawBitmap(im, matrix, paint);

	}

	// 图片转向并输出
	public static void paintMBitmap(Canvas g, Bitmap im, float _x, float _y, float angle, Paint paint) {
		Matrix m = new Matrix();
		m.postTranslate(-(im.getWidth() / 2), -(im.getHeight() / 2));
		m.postRotate(angle);
		// This puts the centre on (_x + width, _y + height), unlike zhuanBitmap, which puts it on
		// (_x, _y).
		m.postTranslate(im.getWidth() + _x, im.getHeight() + _y);
		g.drawBitmap(im, m, paint);
	}

	// 图片转向并输出
	public static void zhuanBitmap(Canvas g, Bitmap im, float _x, float _y, float angle, Paint paint) {
		Matrix m = new Matrix();
		m.postTranslate(-(im.getWidth() / 2), -(im.getHeight() / 2));
		m.postRotate(angle);
		// The image centre lands on (_x, _y).
		m.postTranslate(_x, _y);
		g.drawBitmap(im, m, paint);
	}

	// 渲染数字
	/*
	 * 画布、数据图片、数字n、xy坐标、图片宽、高、画笔
	 */
	public static void renderN(Canvas g, Bitmap im, int n, int x, int y, int w, int h, Paint paint) {
		// The sign is dropped, so -42 renders as 42.
		String tmpStr = Math.abs(n) + "";
		for (int i = 0; i < tmpStr.length(); ++i) {
			g.save();
			g.clipRect((i * w + x), y, ((i + 1) * w + x), y + h);
			// The sheet holds cells 0-9 of width w side by side. Shifting it left by digit * w
			// lines the wanted cell up with slot i, so a 7 in slot 0 draws the sheet at x - 7w.
			g.drawBitmap(im, (i - Integer.parseInt((tmpStr.charAt(i)) + "")) * w + x, y, paint);
			g.restore();
		}
	}

	// 渲染数字
	public static void renderNUM(Canvas g, Bitmap im, int num, int m, float x, float y, int dy, Paint paint) {
		for (int i = 0; i < m; i++) {

			// Cells are fixed at 14x20 and the lowest digit goes rightmost, at x + (m + 1) * dy.
			// Exactly m digits appear: 42 with m = 3 shows 042, and 1234 shows 234.
			paintImage(g, im, (m + 1) * dy + x - dy * i, y, (num % 10) * 14, 0, 14, 20, paint);
			num = num / 10;
		}
	}

	/**
	 * 随机数生成
	 * 
	 * @param random
	 *            随机数生成器
	 * @param min
	 *            最小值
	 * @param max
	 *            最大值
	 * @return 返回一个随机数
	 */

	public static int math_random(Random random, int min, int max) {
		// The remainder lies in -(max-min)..(max-min) and abs folds it into 0..max-min, so min =
		// 3, max = 5 yields 3, 4 or 5.
		return Math.abs(random.nextInt() % (max - min + 1)) + min;
	}

	/**
	 * 水平镜像翻转位图数据
	 * 
	 * @param g
	 *            画布对象坐标
	 * @param im
	 *            原始位图数据
	 * @param x
	 *            目标坐标系坐标X
	 * @param y
	 *            目标坐标系坐标Y
	 * @param paint
	 *            画笔
	 */

	public static void paintFImage(Canvas g, Bitmap im, float x, float y, Paint paint) {
		Matrix m = new Matrix();
		// 先向左平移一个图片宽度，使翻转后图片仍位于原区域
		m.postTranslate(-im.getWidth(), 0);
		// 镜像翻转
		m.postScale(-1, 1);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 裁剪并绘制位图
	 * 
	 * @param g
	 *            画布参数
	 * @param im
	 *            原始位图数据
	 * @param x
	 *            屏幕坐标XY
	 * @param y
	 * @param ix
	 *            切割裁剪坐标IXY
	 * @param iy
	 * @param w
	 *            渲染窗宽
	 * @param h
	 *            渲染窗高
	 * @param paint
	 *            画笔
	 */
	public static void paintImage(Canvas g, Bitmap im, float x, float y, int ix, int iy, int w, int h, Paint paint) {
		// Drawn at source size, so there is no scaling.
		g.drawBitmap(im, new Rect(ix, iy, ix + w, iy + h), new RectF(x, y, w + x, h + y), paint);
	}

	/**
	 * 自转渲染位图
	 * 
	 * @param g
	 *            画布
	 * @param im
	 *            原始位图数据
	 * @param x
	 *            屏幕坐标XY
	 * @param y
	 * @param dx
	 *            偏移量DXY
	 * @param dy
	 * @param angle
	 *            旋转角度
	 * @param paint
	 *            画笔
	 */
	public static void paintRotateImage(Canvas g, Bitmap im, float x, float y, float dx, float dy, float angle, Paint paint) {
		Matrix m = new Matrix();
		// 以偏移点为基准进行平移
		m.postTranslate(-dx, -dy);
		// 进行旋转操作
		m.postRotate(angle);
		// 平移坐标系到XY轴
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	/**
	 * 绘制矩形剪切图片
	 */
	public static void paintImage1(Canvas g, Bitmap image, int x, int y, int ix, int iy, int w, int h) {
		g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x + w, y + h), new Paint());
	}

	/**
	 * 图片缩放旋转输出
	 */
	public static void paintImage3(Canvas g, Bitmap im, float jiao, float px, float py, float x, float y, float sx, float sy, float px1,
	        float py1, Paint paint) {
		Matrix m = new Matrix();
		// Scale pivots on (px1, py1) and rotation on (px, py); the rotation pivot is taken in the
		// already scaled space.
		m.postScale(sx, sy, px1, py1);
		m.postRotate(jiao, px, py);
		m.postTranslate(x, y);
		g.drawBitmap(im, m, paint);
	}

	// 卸载图片
	public static void closeimage(Bitmap im) {
		// Skipping null and already recycled bitmaps makes repeated calls harmless.
		if (im != null && !im.isRecycled()) {
			im.recycle();
		}
	}

	// 卸载所有图片
	public static void closeallImage() {
		for (int i = 0; i < spxImageMax; i++) {
			Spxstring[i] = null;
			if (Spxbitmap[i] != null) {
				closeimage(Tools.Spxbitmap[i]);
				Spxbitmap[i] = null;
			}
		}
		// -1 marks the table as empty again.
		SpxMaxIndex = -1;
	}

	// 绘制矩形剪切图片
	public static void DrawImageInRect(Canvas g, Bitmap image, int x, int y, int w, int h, int ix, int iy) {
		g.drawBitmap(image, new Rect(ix, iy, ix + w, iy + h), new Rect(x, y, x + w, y + h), new Paint());
	}

	// 画数字-传入数字、数字长度、要画的字符宽高
	public static void DrawNumImage(Canvas g, Bitmap image, int num, int x, int y, int Numlenth, int CharWidth, int CharHight) {
		for (int i = 0; i < Numlenth; i++) {
			// Same layout as renderNUM with CharWidth x CharHight cells: always Numlenth digits,
			// zero-padded on the left, with higher digits dropped.
			DrawImageInRect(g, image, (Numlenth + 1) * CharWidth + x - CharWidth * i, y, CharWidth, CharHight, (num % 10) * CharWidth, 0);
			num = num / 10;
		}
	}

	/**
	 * 绘制数字图片
	 * 
	 * @param num
	 *            数字
	 * @param sx
	 *            缩放倍率
	 */
	public static void paintNumImage(Canvas g, Bitmap im, int num, int x, int y, double sx, Paint paint) {
		int num_d = num;// 数字
		int num_l = 0;// 长度
		int num_p = 0;// 位置坐标
		// Counts digits for values up to 999999; from 1000000 up num_l stays 0 and nothing is
		// drawn.
		if (num_d < 10) {
			num_l = 1;
		} else if (num_d < 100) {
			num_l = 2;
		} else if (num_d < 1000) {
			num_l = 3;
		} else if (num_d < 10000) {
			num_l = 4;
		} else if (num_d < 100000) {
			num_l = 5;
		} else if (num_d < 1000000) {
			num_l = 6;
		}
		while (num_p < num_l) {
			num_p++;
			int num_t = num_d % 10; // 从个位开始取出数字
			// Each cell is a tenth of the sheet width and the units digit goes rightmost. With a
			// 100 px sheet, sx = 1 and num = 305: 3 at x, 0 at x + 10, 5 at x + 20.
			drawRoScImage_D(g, im, (int) (x + num_l * (im.getWidth() / 10 * sx) - num_p * (im.getWidth() / 10 * sx)), // 从右向左排列
					y, // Y轴坐标
					( im.getWidth() * num_t) / 10, 0, // 数据窗口
					im.getWidth() / 10, im.getHeight(), 0, // 渲染角度
					sx, // X轴缩放
					sx, paint);
			num_d = num_d / 10;
		}
	}

	/**
	 * 渲染带缩放倍率的图片数据
	 * 
	 * @param g
	 *            画布
	 * @param im
	 *            原始位图数据
	 * @param x
	 *            X坐标
	 * @param y
	 *            Y坐标
	 * @param ix
	 *            切割位置
	 * @param iy
	 * @param w
	 *            切割宽
	 * @param h
	 *            切割高
	 * @param angle
	 *            渲染角度
	 * @param sx
	 *            缩放倍率X
	 * @param sy
	 *            缩放倍率Y
	 */
	public static void drawRoScImage_D(Canvas g, Bitmap im, int x, int y, int ix, int iy, int w, int h, int angle, double sx, double sy,
	        Paint paint) {
		Matrix m = new Matrix();
		m.postRotate(angle);
		// 缩放倍率过小时使用最小倍率0.05
		if (Math.abs(sx) > 0.05) {
			m.postScale((float) (sx), (float) (sy));
		} else {
			m.postScale(0.05f, 0.05f);
		}
		// A new bitmap is built on every call, so each digit drawn allocates one.
		Bitmap vimBitmap = Bitmap.createBitmap(im, ix, iy, w, h, m, true);
		g.drawBitmap(vimBitmap, x, y, paint);

	}

	// 判断是否点击到了某个区域的静态方法
	/*
	 * 屏幕点击坐标，某个元素的坐标、宽度、高度
	 */
	public static boolean isHit(int x, int y, int x1, int y1, int w, int h) {
		// Strict comparisons, so a touch exactly on an edge is a miss.
		return (x > x1) && (x < (x1 + w)) && (y > y1) && (y < y1 + h);
	}

	// 判断当前点击点是否在按钮图片范围内
	public static boolean Button(int dianX, int dianY, int x, int y, Bitmap imBitmap) {

		// Same strict test, with the bitmap's size as the box.
		return (dianX > x) && (dianX < (imBitmap.getWidth() + x)) && (dianY > y) && (dianY < (imBitmap.getHeight() + y));

	}

	// 退出游戏
	public static void Quit() {
		new AlertDialog.Builder(MID.mid).setTitle("确定退出游戏?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				// Ends the whole process at once.
				System.exit(0);
			}
		}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		}).show();
	}

	public static void QuitEnglish() {
		new AlertDialog.Builder(MID.mid).setTitle("Sure to quit?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
				System.exit(0);
			}
		}).setNegativeButton("No", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int whichButton) {
			}
		}).show();
	}

	/****
	 * 震动
	 */
	// 一次震动
	public static void VibratorOpen() {
		vibrator = (Vibrator) MID.mid.getSystemService(Context.VIBRATOR_SERVICE);
		// A single 20 ms pulse.
		vibrator.vibrate(20);
	}

	// 循环震动
	public static void VibratorOpen1() {
		vibrator = (Vibrator) MID.mid.getSystemService(Context.VIBRATOR_SERVICE);
		long[] pattern = { 800, 50, 400, 20 }; // 停止 开启 停止 开启
		// Repeat index 0 loops the whole pattern until the vibrator is cancelled.
		vibrator.vibrate(pattern, 0); // 从下标0开始循环重复，-1为不重复
	}

	// 开始震动
	public static void Vibrate(Activity activity, long milliseconds) {
		Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		vib.vibrate(milliseconds);
	}

	// 连续震动
	public static void Vibrate(Activity activity, long[] pattern, boolean isRepeat) {
		Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
		// Repeating restarts at index 1, so the first delay of the pattern is played only once.
		vib.vibrate(pattern, (isRepeat ? 1 : -1));
	}

	/**
	 * 小球变速运动
	 * 
	 * @param x1
	 *            初始位置X
	 * @param y1
	 *            初始位置Y
	 * @param x2
	 *            目标位置X
	 * @param y2
	 *            目标位置Y
	 * @param vy
	 *            垂直方向速度
	 * @param a
	 *            重力加速度
	 * @return 位移速率
	 */
	public static float getVX(float x1, float y1, float x2, float y2, float vy, float a) {
		// 初始化返回值
		float result = 0f;
		// Only an upward start under positive gravity is simulated; anything else returns 0, which
		// also keeps the loop below from running forever when a <= 0.
		if ((vy >= 0) || (a <= 0)) {
			return result;
		}
		// 获取最初起始位置
		float ty = y1;
		// 获取总共帧数
		int count = 0;
		// 模拟Y轴帧动画，计算帧动画物理对象运动总帧数
		while (vy <= 0 || ty < y2) {
			ty += vy;
			vy += a;
			count++;
		}
		result = (x2 - x1) / count;
		return result;
	}

	/**
	 * 保存金币数量
	 * 
	 * @param mc
	 *            游戏主视图
	 */
	public static void SaveMoney(MC mc) {
		String s = "jinbiShu";
		int Value = mc.shop.JinQian;
		// Stored under "jinbiShu"; reading the count back must use the same key.
		CunChu.setPreference(mc.mid, s, Value);
	}

}
