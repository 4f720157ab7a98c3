/*
 * Turns a prepared SqlQuery into an ArrayList of row objects. DataHelper passes it as the Callable
 * to a database tracker's createLiveData. The constructor fixes the owner, the bound query and a
 * kind number. Each call() runs query(), which opens a cursor on the owner's SqlDatabase, maps
 * every row as kind selects, and closes the cursor. The SqlQuery stays bound across calls and is
 * released only in finalize, so one instance can run the same query repeatedly.
 */
package app.braridor;

import app.babyname.ui.BabyName;
import app.babyname.ui.FirstContent;
import app.babyname.ui.FirstPage;
import app.babyname.ui.ListName;
import app.babyname.ui.TeluguName;

import android.database.Cursor;

import database.SqlDatabase;
import database.SqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.db.util.PaymentSdkUtils;

import dbutil.CursorUtil;

public final class CursorQuery implements Callable {
	/**
	 * Selects the row mapping: 0 letters, 1 names with serial number and type, 2 name pairs, 3
	 * plain strings, 4 content rows, and any other value page rows read by column name.
	 */
	public final int kind;
	/**
	 * Its target must be a SqlDatabase when query() runs, or the cast fails.
	 */
	public final DataHelper owner;
	public final SqlQuery query;

	public CursorQuery(DataHelper dataHelper, SqlQuery sqlQuery, int kind) {
		this.kind = kind;
		this.owner = dataHelper;
		this.query = sqlQuery;
	}

	// Runs the query and maps each row to the result type selected by kind
	public final ArrayList query() {
		switch (this.kind) {
			case 0:
				// Every branch follows the same steps: open, presize, map, then close in finally,
				// so an exception while reading rows still closes the cursor.
				Cursor letterCursor = CursorUtil.query((SqlDatabase) this.owner.target, this.query);
				try {
					// getCount() presizes the list to the row count; an empty result gives an
					// empty list, never null.
					ArrayList letters = new ArrayList(letterCursor.getCount());
					while (letterCursor.moveToNext()) {
						// A NULL column is kept as null rather than read with getString.
						String letter = letterCursor.isNull(0) ? null : letterCursor.getString(0);
						TeluguName teluguName = new TeluguName(letter);
						letters.add(teluguName);
					}
					return letters;
				} finally {
					letterCursor.close();
				}
			case 1:
				Cursor nameCursor = CursorUtil.query((SqlDatabase) this.owner.target, this.query);
				try {
					ArrayList names = new ArrayList(nameCursor.getCount());
					while (nameCursor.moveToNext()) {
						String name = nameCursor.isNull(0) ? null : nameCursor.getString(0);
						// Columns are read by position and must come in the order name, srno,
						// type, as in queryTeluguNamesByName's SELECT; the constructor takes them
						// as srno, type, name.
						int srno = nameCursor.getInt(1);
						String type = nameCursor.isNull(2) ? null : nameCursor.getString(2);
						ListName listName = new ListName(srno, type, name);
						names.add(listName);
					}
					return names;
				} finally {
					nameCursor.close();
				}
			case 2:
				Cursor pairCursor = CursorUtil.query((SqlDatabase) this.owner.target, this.query);
				try {
					ArrayList babyNames = new ArrayList(pairCursor.getCount());
					while (pairCursor.moveToNext()) {
						String first = pairCursor.isNull(0) ? null : pairCursor.getString(0);
						String second = pairCursor.isNull(1) ? null : pairCursor.getString(1);
						BabyName babyName = new BabyName(first, second);
						babyNames.add(babyName);
					}
					return babyNames;
				} finally {
					pairCursor.close();
				}
			case 3:
				Cursor stringCursor = CursorUtil.query((SqlDatabase) this.owner.target, this.query);
				try {
					ArrayList strings = new ArrayList(stringCursor.getCount());
					while (stringCursor.moveToNext()) {
						String value = stringCursor.isNull(0) ? null : stringCursor.getString(0);
						strings.add(value);
					}
					return strings;
				} finally {
					stringCursor.close();
				}
			case 4:
				Cursor contentCursor = CursorUtil.query((SqlDatabase) this.owner.target, this.query);
				try {
					ArrayList contents = new ArrayList(contentCursor.getCount());
					while (contentCursor.moveToNext()) {
						String content = contentCursor.isNull(0) ? null : contentCursor.getString(0);
						FirstContent nameDetail = new FirstContent(content);
						contents.add(nameDetail);
					}
					return contents;
				} finally {
					contentCursor.close();
				}
			default:
				Cursor pageCursor = CursorUtil.query((SqlDatabase) this.owner.target, this.query);
				try {
					// Looked up by name because the caller selects every column with SELECT *; a
					// result without a content column throws here, and finally still closes the
					// cursor.
					int contentIndex = PaymentSdkUtils.getColumnIndexOrThrow(pageCursor, "content");
					ArrayList pages = new ArrayList(pageCursor.getCount());
					while (pageCursor.moveToNext()) {
						String string = pageCursor.isNull(contentIndex) ? null : pageCursor.getString(contentIndex);
						FirstPage firstPageData = new FirstPage(string);
						pages.add(firstPageData);
					}
					return pages;
				} finally {
					pageCursor.close();
				}
		}
	}

	@Override
	public final Object call() {
		switch (this.kind){
			case 0:
				return query();
			case 1:
				return query();
			case 2:
				return query();
			case 3:
				return query();
			case 4:
				return query();
			default:
				return query();
		}
	}

	@Override
	public final void finalize() {
		switch (this.kind){
			case 0:
				this.query.release();
				return;
			case 1:
				this.query.release();
				return;
			case 2:
				this.query.release();
				return;
			case 3:
				this.query.release();
				return;
			case 4:
				this.query.release();
				return;
			default:
				this.query.release();
				return;
		}
	}
}
