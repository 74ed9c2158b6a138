package constant;

public class ConstantLifeBox
{
    /**
     * Status codes are plain ints, 0 to 5, each distinct; an int field never assigned defaults to
     * 0 and so reads as IN_NONE.
     */
    public static class ImageStatus
    {
        /** Defines that this entity is not in any storage. */
        public final static int IN_NONE = 0;

        /** Defines that this entity is stored in lifebox cloud. */
        public final static int IN_CLOUD = 1;

        /** Defines that this entity is loading. */
        public final static int IN_LOADING = 2;

        /** Defines that this entity is checked. */
        public final static int IN_CHECKED = 3;

        /** Defines that this entity is queued. */
        public final static int IN_QUEUE = 4;

        /** Defines that this entity is downloaded. */
        public final static int IN_DOWNLOADED = 5;
    }
}
