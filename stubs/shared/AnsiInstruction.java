// Stand-in for kotlin.Pair under a renamed name: the two parameters of one ANSI escape instruction.
package shared;

import java.util.Objects;

public final class AnsiInstruction {
    public final Object first;
    public final Object second;

    public AnsiInstruction(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnsiInstruction && Objects.equals(first, ((AnsiInstruction) other).first)
                && Objects.equals(second, ((AnsiInstruction) other).second);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(first) * 31 + Objects.hashCode(second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
