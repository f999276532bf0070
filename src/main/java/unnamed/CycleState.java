/*
 * Holds four fixed ints and a mutable position that is -1 until set; matchesCycle tests third
 * against the position's step in a repeating three-step cycle.
 */
package unnamed;

public final class CycleState {

    public final int first, second, third, fourth;

    public int position = -1;

    public CycleState(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * For position 4: 4 % 3 = 1, interval 3, so it matches only when third is 3; while position is
     * -1 it never matches.
     */
    public boolean matchesCycle() {
        boolean matches = false;
        if (position != -1) {
            int cycle = position % 3;
            int interval = cycle * 3;
            matches = third == interval;
        }
        return matches;
    }

    @Override
    public String toString() {
        // Produces "position|fourth", e.g. "2|7".
        return position + "" + "|" + fourth;
    }
}
