/*
 * Immutable value that pairs an AnsiInstruction with start and end positions; it is compared,
 * hashed and printed by all three fields.
 */
package app.service;

import shared.AnsiInstruction;

public final class AnsiSpan {
    public final AnsiInstruction instruction;
    public final int start;
    public final int end;
    
    public AnsiSpan(AnsiInstruction ansiInstruction, int start, int end) {
        this.instruction = ansiInstruction;
        this.start = start;
        this.end = end;
    }
    
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AnsiSpan)) {
            return false;
        }
        object = (AnsiSpan)object;
        // The instruction is compared with areEqual, while the positions are compared as plain
        // ints.
        if (!common.Util.areEqual(this.instruction, ((AnsiSpan)object).instruction)) {
            return false;
        }
        if (this.start != ((AnsiSpan)object).start) {
            return false;
        }
        return this.end == ((AnsiSpan)object).end;
    }
    
    @Override
    public final int hashCode() {
        // Combines the fields with the usual factor of 31. For an instruction hash h, start 2 and
        // end 5, the result is (h*31+2)*31+5 = 961h+67, and int overflow wraps.
        return (this.instruction.hashCode() * 31 + this.start) * 31 + this.end;
    }
    
    @Override
    public final String toString() {
        return "AnsiSpan(instruction=" + this.instruction + ", start=" + this.start + ", end=" + this.end + ")";
    }
}
