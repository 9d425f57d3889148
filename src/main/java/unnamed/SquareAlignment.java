package unnamed;

// How a square item sits in a wider space.
enum SquareAlignment
{
	SQUARE_LEFT_ALIGNED,
	SQUARE_RIGHT_ALIGNED
}
