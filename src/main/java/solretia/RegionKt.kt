/*
 * Extension functions that give Android Region set algebra (union, difference, intersection, XOR,
 * complement) as infix calls, plus helpers for walking a region's rectangles. Each set operation
 * copies the receiver into a new Region and applies the operation to the copy, so neither the
 * receiver nor the argument is changed and calls can be chained, as in a unionRect r1 subtractRect
 * r2.
 */
package solretia

import android.graphics.Point
import android.graphics.Rect
import android.graphics.Region
import android.graphics.RegionIterator

public inline fun Region.containsPoint(p: Point):Boolean
{
	return this.contains(p.x, p.y)
}

public infix fun Region.unionRect(r: Rect):Region
{
	val res = Region(this)
	res.union(r)
	return res
}

public infix fun Region.unionRegion(r: Region):Region
{
	val res = Region(this)
	res.op(r, Region.Op.UNION)
	return res
}

public infix fun Region.subtractRect(r: Rect):Region
{
	val res = Region(this)
	res.op(r, Region.Op.DIFFERENCE)
	return res
}

public infix fun Region.subtractRegion(r: Region):Region
{
	val res = Region(this)
	res.op(r, Region.Op.DIFFERENCE)
	return res
}

public fun Region.complementInBounds():Region
{
	// The receiver's bounding rectangle minus the receiver itself gives the gaps inside those
	// bounds. For example, rects spanning x 0..10 and 20..30 have bounds 0..30, so the result is
	// the strip 10..20. An empty region has empty bounds, so the result is empty.
	val boundingRect = Region(this.bounds)
	boundingRect.op(this, Region.Op.DIFFERENCE)
	return boundingRect
}

public infix fun Region.intersectRect(r: Rect):Region
{
	val res = Region(this)
	res.op(r, Region.Op.INTERSECT)
	return res
}

public infix fun Region.intersectRegion(r: Region):Region
{
	val res = Region(this)
	res.op(r, Region.Op.INTERSECT)
	return res
}

public infix fun Region.xorRect(r: Rect):Region
{
	val res = Region(this)
	res.op(r, Region.Op.XOR)
	return res
}

public infix fun Region.xorRegion(r: Region):Region
{
	val res = Region(this)
	res.op(r, Region.Op.XOR)
	return res
}

public inline fun Region.forEachRect(action:(Rect)->Unit)
{
	// The iterator reads this region's rectangles; the region should not be changed from inside
	// action while the loop runs.
	val iterator = RegionIterator(this)
	while (true)
	{
		// A fresh Rect is made on each pass, so action may keep the rect it receives without a
		// later pass overwriting it.
		val rect = Rect()
		if (iterator.next(rect))
			action(rect)
		else
			break
	}
}

public fun Region.rectIterator():Iterator<Rect>
{
	return RegionRectIterator(this)
}

public fun Region.complement():Region
{
	// Same steps as complementInBounds: the result covers only the receiver's bounding box, not
	// anything outside it.
	val boundingRect = Region(this.bounds)
	boundingRect.op(this, Region.Op.DIFFERENCE)
	return boundingRect
}

public infix fun Region.mergeRect(r: Rect):Region
{
	val res = Region(this)
	res.union(r)
	return res
}

public infix fun Region.mergeRegion(r: Region):Region
{
	val res = Region(this)
	res.op(r, Region.Op.UNION)
	return res
}
