package solretia;

final class DiffChange
{
    final int x;
    final int y;
    final int size;
    DiffChange( int x, int y, int size )
    {
        this.x = x;
        this.y = y;
        this.size = size;
    }
}
