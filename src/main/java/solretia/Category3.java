/*
 * Declares twenty-one single-letter constants whose ordinals follow declaration order.
 */
package solretia;

public enum Category3
{
	q,
	j,
	n,
	o,
	v,
	d,
	k,
	g,
	s,
	r,
	c,
	p,
	b,
	h,
	t,
	f,
	m,
	e,
	i,
	u,
	l
}
