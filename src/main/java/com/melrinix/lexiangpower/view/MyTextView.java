package com.melrinix.lexiangpower.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that draws its own lines, breaking by measured width at any character rather than at
 * words.
 */
public class MyTextView extends TextView {
	private Paint mPaint = null;

	public MyTextView(Context context) {
		super(context);
		init(context, null, 0);
	}

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		init(context, attrs, 0);
	}

	public MyTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context, attrs, defStyle);
	}

	private void init(Context context, AttributeSet attrs, int defStyle) {
		mPaint = getPaint();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		Paint.FontMetrics fm = mPaint.getFontMetrics();
		mPaint.setColor(getTextColors().getDefaultColor());
		float textHeight = fm.descent - fm.ascent;
		// The first baseline sits one full text height from the top; padding is not applied to the
		// drawing position.
		float offset = textHeight;
		String[] ss = autoSplit(getText().toString(), mPaint, getWidth()
				- getPaddingLeft() - getPaddingRight());
		for (String s : ss) {
			// Null entries are skipped, and the line offset advances only for lines actually
			// drawn.
			if (!TextUtils.isEmpty(s)) {
				canvas.drawText(s, 0, offset, mPaint);
				offset += (textHeight + fm.leading);
			}
		}
	}

	/**
	 * 分行文字处理逻辑
	 * 
	 * @param content
	 *            要显示的String
	 * @param p
	 *            画笔
	 * @param width
	 *            控件的width
	 * @return 处理后拿到的各行数据
	 */
	private String[] autoSplit(String content, Paint p, float width) {
		int length = content.length();
		float textWidth = p.measureText(content);
		if (textWidth <= width) {
			return new String[] { content };
		}

		// Every line holds at least one character, so there are at most as many lines as
		// characters; the entries left unused stay null.
		int start = 0, end = 1, i = 0;
		String[] lineTexts = new String[length];
		while (start < length) {
			// A line is cut before the character that overflows the width, so each line fits the
			// view; a lone character wider than the view still makes a line of its own.
			if (p.measureText(content, start, end) > width && end - 1 > start) {// 文本宽度超出控件宽度时
				lineTexts[i++] = (String) content.subSequence(start, end - 1);
				start = end - 1;
			}
			// The remaining tail becomes the last line.
			if (end == length) {// 不足一行的文本
				lineTexts[i] = (String) content.subSequence(start, end);
				break;
			}
			end += 1;
		}
		return lineTexts;
	}
}
