package app.core.render.shader.tasks

object TaskQueue {
    object Status {
        /** Read only off the normal path; either value ends there. */
        @JvmStatic
        fun pending(): Int = 0
    }
}
