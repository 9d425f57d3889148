/*
 * Two alignments: a square placed at the left or the right.
 */
package unnamed;

enum SquareAlignment
{
    SQUARE_LEFT_ALIGNED,
    SQUARE_RIGHT_ALIGNED
}
